package app.shop.merchant

// Reads the item at the index; every item has no content type.
class ListIndexLambda(val items: List<*>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    // An out-of-range index still throws here before null is returned.
    items[index]
    return null
  }
}
