package app.ui.callbacks

/**
 * Looks up the item at the given index and passes it to [noOp].
 */
class ItemLookupFunction(
    private val noOp: NoOpFunction,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException. Otherwise the result is always
     * null.
     */
    override operator fun invoke(index: Int): Any? = items[index].let { noOp(it) }
}
