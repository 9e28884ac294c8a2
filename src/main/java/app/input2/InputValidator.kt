package app.input2

import app.text3.FlagFormatter
import app.text3.KeyTransformer
import text.UrlParams

/**
 * isValid needs input equal to UrlParams.digitsOf(-1, input) and exactly codeLength
 * characters long.
 */
interface InputValidator : FlagFormatter<String>, KeyTransformer<String> {
  /**
   * return true if the [rawInput] is considered valid input
   */
  fun isValid(rawInput: CharSequence): Boolean =
    rawInput == UrlParams.digitsOf(-1, rawInput) && rawInput.length == codeLength

  /**
   * Strip invalid characters from [input]
   */
  fun sanitize(input: CharSequence?): String

  /**
   * @return the length of the assoc'd inputs code
   */
  val codeLength: Int
}
