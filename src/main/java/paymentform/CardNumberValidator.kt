package paymentform

import app.textfield.CardNumberFormatter

/**
 * Passes a card number of 12 to 19 digits whose check digit is right (Luhn). The formatter's
 * grouping spaces are not digits and are skipped.
 */
class CardNumberValidator(private val formatter: CardNumberFormatter) : (String) -> Boolean {
  override fun invoke(text: String): Boolean {
    val digits = formatter(text, true).filter { it.isDigit() }
    if (digits.length !in 12..19) return false
    var sum = 0
    digits.reversed().forEachIndexed { index, ch ->
      var digit = ch - '0'
      if (index % 2 == 1) {
        digit *= 2
        if (digit > 9) digit -= 9
      }
      sum += digit
    }
    return sum % 10 == 0
  }
}
