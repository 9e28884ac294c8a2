package app.textfield

/**
 * Returns `true` if this char sequence is not empty and not blank.
 */
class NotBlankValidator : (String) -> Boolean {
  override fun invoke(input: String): Boolean {
    // Empty and whitespace-only input both fail.
    return input.isNotBlank()
  }
}
