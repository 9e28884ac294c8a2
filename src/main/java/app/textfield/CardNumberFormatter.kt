package app.textfield

import text.UrlParams

/**
 * This formatter formats input characters to card number format.
 */
class CardNumberFormatter : (String, Boolean) -> String {
  override fun invoke(
    input: String,
    isDeletion: Boolean
  ): String {
    val numberFormatString = StringBuilder()
    val digitsNumberSys: String = UrlParams.digitsOf(-1, input)
    val len = digitsNumberSys.length
    var i = 0
    // groups of four, separated by a space after each of the first three full groups;
    // on deletion no trailing space is added after the last group.
    while (i < len) {
      val numberToFormat = Math.min(i + 4, len)
      numberFormatString.append(digitsNumberSys, i, numberToFormat)
      // Example: sixteen digits give "1234 5678 9012 3456", since i < 12 stops a fourth space.
      // Eight digits give "1234 5678 " while typing and "1234 5678" on deletion.
      if (numberToFormat % 4 == 0 && !(isDeletion && numberToFormat == len) && i < 12) {
        numberFormatString.append(' ')
      }
      i += 4
    }
    return numberFormatString.toString()
  }
}
