/*
 * Inverts the wrapped Boolean MutableState on every invocation.
 */
package chat.ui

import androidx.compose.runtime.MutableState

internal class ToggleStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
