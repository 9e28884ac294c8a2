/*
 * Focus callback that passes each new isFocused value to onFocusChanged first, then stores the
 * same value in focusedState.
 */
package app.search3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class FocusStateListener(
    private val onFocusChanged: (Boolean) -> Unit,
    private val focusedState: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        onFocusChanged(focusState.isFocused)
        focusedState.value = focusState.isFocused
    }
}
