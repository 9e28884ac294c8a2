/*
 * Handles each text field edit by dropping characters the filter rejects, then ignoring the edit
 * if the filtered text is longer than maxLength. Accepted text is stored raw in state.text, and
 * its transformed form becomes the displayed value.
 */
package app.textfield

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * filters invalid character, checks maxLength and format the value (optional)
 */
internal class FilteredInputHandler(
  private val maxLength: Int,
  private val state: TextFieldState,
  private val transform: (String, Boolean) -> String,
  private val filter: (Char) -> Boolean
) : (TextFieldValue) -> Unit {
  override fun invoke(annotatedInputValue: TextFieldValue) {
    val filteredBuilder = StringBuilder()
    for (element in annotatedInputValue.annotatedString.text) {
      if (filter(element)) {
        filteredBuilder.append(element)
      }
    }
    val filteredValue = filteredBuilder.toString()

    if (filteredValue.isEmpty() || filteredValue.length <= maxLength) {
      state.text.value = filteredValue
      // The comparison is against the previously displayed value, which holds transformed text
      // rather than the raw filtered text.
      val isDeletion = filteredValue.length < state.valueState.value.annotatedString.text.length
      val formatted = transform(filteredValue, isDeletion)
      // The cursor is placed at the end of the formatted text.
      state.valueState.value = TextFieldValue(
          formatted,
          TextRange(formatted.length, formatted.length)
      )
    }
  }
}
