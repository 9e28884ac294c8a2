package app.aisearch

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Lambda class that forwards the current text on a keyboard action.
 */
private class KeyboardActionForwarder(
  private val onAction: ((String) -> Unit)?,
  private val controller: TextFieldValue
) : (KeyboardActionScope) -> Unit {
  /**
   * Sends the text of the value passed in at construction; a null onAction makes the action a
   * no-op.
   */
  override fun invoke(keyboardActions: KeyboardActionScope) {
    onAction?.invoke(controller.annotatedString.text)
  }
}
