/*
 * Hands the list's only item to onItem at offset 0. single() throws unless the list holds exactly
 * one element.
 */
package app.carousel

import androidx.compose.runtime.State as ComposeState

suspend fun valueCallbackJob(
    onItem: ((offset: Int, item: Any) -> Unit)?,
    items: ComposeState<List<Any>>
) {
    onItem?.invoke(0, items.value.single())
}
