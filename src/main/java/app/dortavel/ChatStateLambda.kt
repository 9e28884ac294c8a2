/*
 * Returns the first visible item index of the captured lazy list state.
 */
package app.dortavel

class ChatStateLambda(
    val state: androidx.compose.foundation.lazy.LazyListState,
) : () -> Int {
    override fun invoke(): Int = state.firstVisibleItemIndex
}
