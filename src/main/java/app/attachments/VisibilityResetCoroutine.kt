/*
 * Restores the visibility flag. If the flag is still true, it first suspends on
 * ChatScroll.awaitVisible, and in both cases it then sets the flag true.
 */
package app.attachments

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState
import app.chat.ChatScroll

suspend fun VisibilityResetCoroutine(
    listScrollState: LazyListState, visibilityState: MutableState<Boolean>
) {
    if (visibilityState.value) ChatScroll.awaitVisible(listScrollState)
    visibilityState.value = true
}
