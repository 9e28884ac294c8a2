package app.shop.merchant

class ListItemGetter(
  private val items: List<*>
) : (Int) -> Any? {

  override fun invoke(index: Int): Any? {
    // The item is unused, but an out-of-range index still throws here.
    items[index]
    // List items get no content type
    return null
  }
}
