package app.locale

import app.input2.InputValidator as InputFormatter
import text.UrlParams

class DigitsFormatter : InputFormatter {
  override val codeLength = UkCountryCodes.code

  override fun formatValue(input: String,         loseFocus: Boolean ): String {
    val cleaned = UrlParams.digitsOf(codeLength, input)
    return padAndTruncate(cleaned)
  }

  /**
   * Example with a length of 6: "12345" gives "012345", and "1234567" is cut to "123456", then
   * prefixed and cut again to "012345". Empty input stays empty.
   */
  fun padAndTruncate(value: String): String {
    if (value.isEmpty()) {
      return value
    }
    val trimmed = value.take(codeLength)
    // keep the digits as they are if they already start with a leading 0
    return if (trimmed.startsWith('0')) {
      trimmed
    } else {
      ("0" + trimmed).take(codeLength)
    }
  }

  override fun transformKey(input: String): String {
    val senseCode = UrlParams.digitsOf(-1, input)

    val formattedValue = padAndTruncate(senseCode)
    // return an empty string if the formatted value is not valid
    if (!isValid(formattedValue)) return ""

    return "$formattedValue"
  }

  override fun sanitize(input: CharSequence?): String {
    return UrlParams.digitsOf(-1, input)
  }
}
