package app.textfield

/**
 * This validator checks that the text is exactly nine characters long.
 */
internal class NineDigitValidator : (String) -> Boolean {
  override fun invoke(text: String): Boolean {
    val req = 9
    // Only the length is checked, so nine non-digit characters also pass.
    return text.length == req
  }
}
