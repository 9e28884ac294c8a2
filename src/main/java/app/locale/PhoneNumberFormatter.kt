/*
 * Formats digit input as a phone number in "(XXX) XXX-XXXX" groups, both while typing and when
 * deriving a key from pasted text.
 */
package app.locale

import app.input2.InputValidator as InputFormatter
import kotlin.math.max
import kotlin.math.min
import text.UrlParams

class PhoneNumberFormatter : InputFormatter {
  override val codeLength = UkLanguageCodes.code

  override fun formatValue(value: String, loseFocus: Boolean): String {
    return formatPhone(value, loseFocus)
  }

  override fun transformKey(input: String): String {
    val senseCode = UrlParams.digitsOf(-1, input)

    // keep only the last codeLength digits
    val trimmed = senseCode.substring(max(0, senseCode.length - codeLength))
    // return an empty string if those digits are not valid
    if (!isValid(trimmed)) return ""

    // Only the trailing codeLength digits survive, so any leading prefix digits in longer input
    // are dropped before validation.
    return formatPhone(trimmed, false)
  }

  override fun sanitize(input: CharSequence?): String {
    return UrlParams.digitsOf(-1, input)
  }

  fun formatPhone(input: CharSequence, loseFocus: Boolean): String {
    val normalizedPhone = UrlParams.digitsOf(codeLength, input)

    // return an empty string when there are no digits
    val localNumberLength = normalizedPhone.length
    if (localNumberLength < 1) return ""

    return buildString {
      append('(')
      append(normalizedPhone, 0, min(3, localNumberLength))
      // Example: "5551234567" becomes "(555) 123-4567" and "5551" becomes "(555) 1". With focus
      // kept, three digits give "(555) " and six give "(555) 123-". On losing focus those stop at
      // "(555" and "(555) 123".
      if (localNumberLength < 3 || loseFocus && localNumberLength == 3) return@buildString
      append(") ")
      append(normalizedPhone, 3, min(6, localNumberLength))
      if (localNumberLength < 6 || loseFocus && localNumberLength == 6) return@buildString
      append('-')
      append(normalizedPhone, 6, localNumberLength)
    }
  }
}
