package app.checkout.options

import compose.runtime.MutableState2
import compose.text.TextLayoutResult

internal class TextLayoutResultSetter(
  private val textLayoutResultState: MutableState2<TextLayoutResult>,
) : (TextLayoutResult) -> Unit {
  override fun invoke(textLayoutResult: TextLayoutResult) {
    // Each new layout result replaces the previous one held in state.
    textLayoutResultState.value = textLayoutResult
  }
}
