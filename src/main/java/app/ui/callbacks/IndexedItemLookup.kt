package app.ui.callbacks

// Content type lookup for list items; every item has the same (null) content type
class IndexedItemLookup(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an out-of-range index before returning null.
        items[index]
        return null
    }
}
