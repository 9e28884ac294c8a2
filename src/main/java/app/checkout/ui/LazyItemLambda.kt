/*
 * Maps a list index to a content type by handing items[index] to nullKeyLambda.
 */
package app.checkout.ui

class LazyItemLambda(
    val nullKeyLambda: NullKeyLambda,
    val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return nullKeyLambda(items[index])
    }
}
