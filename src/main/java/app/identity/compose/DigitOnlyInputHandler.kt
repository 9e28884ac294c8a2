package app.identity.compose

/**
 * Handles the input change for a 4-digit text field.
 * Only numeric input is allowed, and the maximum length is limited to 4 digits.
 * If the new text is accepted, updates the form state's query and resets its valid flag.
 */
internal class DigitOnlyInputHandler(
  private val state: EmailFormState
) : (String) -> Unit {
  override fun invoke(newText: String) {
    // Empty text passes both checks, so clearing the field is accepted. Rejected input leaves
    // query and valid unchanged.
    if (newText.all { it.isDigit() } && newText.length <= 4) {
      state.query.value = newText
      state.valid.value = false
    }
  }
}
