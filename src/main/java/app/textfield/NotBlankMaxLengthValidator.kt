package app.textfield

/**
 * Validates that the input is not blank and at most 17 characters long.
 */
internal class NotBlankMaxLengthValidator :
  (String) -> Boolean {
  override fun invoke(input: String): Boolean {
    // Whitespace counts toward the 17-character limit, so padded input can fail.
    return input.isNotBlank() && input.length <= 17
  }
}
