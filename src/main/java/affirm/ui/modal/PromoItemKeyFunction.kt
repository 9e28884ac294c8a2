package affirm.ui.modal

// Applies the item function to the item at the given index.
internal class PromoItemKeyFunction(
    private val keyFunction: NoKeyFunction,
    private val items: List<String>
) : Function1<Int, Any?> {
    /**
     * index must be in 0 until items.size, or items[index] throws.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return keyFunction(item)
    }
}
