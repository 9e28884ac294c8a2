/*
 * Passes each text field value to the callback, or drops it when none is set.
 */
package app.aisearch

import androidx.compose.ui.text.input.TextFieldValue

private class NullableCallbackForwarder(
  private val callback: ((TextFieldValue) -> Unit)?
) : (TextFieldValue) -> Unit {
  override fun invoke(it: TextFieldValue) {
    callback?.invoke(it)
  }
}
