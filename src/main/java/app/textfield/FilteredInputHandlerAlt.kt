/*
 * Keeps a text field within its rules. It strips the characters the filter rejects and discards
 * any edit whose filtered length exceeds maxLength. It saves the raw text before handing the
 * formatted version back as the visible value.
 */
package app.textfield

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * filters invalid character, checks maxLength and format the value (optional)
 */
internal class FilteredInputHandlerAlt(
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
      // The edit counts as a deletion when the new raw text is shorter than the text shown before
      // it.
      val isDeletion =
        filteredValue.length < state.valueState.value.annotatedString.text.length
      val formatted = transform(filteredValue, isDeletion)
      // The selection is collapsed at the end of the formatted string.
      state.valueState.value = TextFieldValue(
          formatted,
          TextRange(formatted.length, formatted.length)
      )
    }
  }
}
