/*
 * Stores each new text layout in the state, replacing the last one, so composables that read it
 * recompose with the update.
 */
package app.checkout.options

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class TextLayoutResultSetter(
  private val textLayoutResultState: MutableState<TextLayoutResult>,
) : (TextLayoutResult) -> Unit {
  override fun invoke(textLayoutResult: TextLayoutResult) {
    textLayoutResultState.value = textLayoutResult
  }
}
