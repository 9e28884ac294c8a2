/*
 * Keeps the verify-email page state in Compose mutable state, so assigning to state recomposes
 * anything that reads it.
 */
package app.auth.flow

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString

class PageStateHolder {
  private val stateHolder = mutableStateOf(VerifyEmailPageState())

  var state: VerifyEmailPageState
    get() = stateHolder.value
    set(value) {
      stateHolder.value = value
    }

  /**
   * Sets the description to empty text and the notification error to the given message, keeping
   * every other field as it was.
   */
  fun showError(error: String) {
    state = state.copy(description = AnnotatedString(""), notificationErrorText = error)
  }
}
