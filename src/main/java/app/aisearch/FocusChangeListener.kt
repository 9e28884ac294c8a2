/*
 * Forwards each focus change to the callback, then mirrors the same flag into the shared state so
 * composables reading it recompose.
 */
package app.aisearch

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

private class FocusChangeListener(
  private val onFocusChanged: (Boolean) -> Unit,
  private val focusedState: MutableState<Boolean>
) : (FocusState) -> Unit {
  override fun invoke(p1: FocusState) {
    onFocusChanged(p1.isFocused)
    focusedState.value = p1.isFocused
  }
}
