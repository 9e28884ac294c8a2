package app.ui.callbacks

/**
 * Content-type lookup for a list index; reads the item and reports no content type.
 */
class ItemAccessor(val items: ArrayList<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws; every valid index gets a null content type.
        items[index]
        return null
    }
}
