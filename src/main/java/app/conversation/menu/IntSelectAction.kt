/*
 * Binds one index to an Int callback; each invoke passes that index.
 */
package app.conversation.menu

class IntSelectAction(
    val callback: (Int) -> Unit,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        callback(index)
    }
}
