/*
 * Formats a money amount field as the user types. The extracted characters are read as an integer
 * count of major or minor units, formatted without a currency symbol, and written back with the
 * caret moved near the end. Amounts that fail to parse or exceed upperLimit keep the previous
 * text, held in lastText. isValid also checks the optional minAmount and maxAmount bounds.
 */
package app.input.watchers

import android.text.Editable
import android.text.Selection
import app.money.MoneyFormatter2
import app.money.format
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import text.digitsOf
import java.util.Locale

internal class MoneyWatcher(
  private val majorUnits: Boolean,
  private val locale: Locale,
  var moneyFormatter: MoneyFormatter2
) : InputFormatter<Money> {

  private var updating: Boolean = false
  private var lastText: String = ""

  private val currencyUnit: CurrencyUnit = CurrencyUnit.of(locale)
  var minAmount: Money? = null
  var maxAmount: Money? = null
  /**
   * This is 10,000,000 minor units, e.g. 100,000.00 in a currency with two decimal places.
   */
  var upperLimit = Money.ofMinor(currencyUnit, 10_000_000)

  override fun isValid(rawInput: CharSequence): Boolean {
    var amount = parseMoney(input = rawInput)
        ?: if (majorUnits) Money.ofMajor(currencyUnit, 0) else Money.ofMinor(currencyUnit, 0)
    // Empty input, or input too long for an Int, is invalid before the bounds are checked.
    if (unformat(sequence = rawInput).isEmpty() ||
        parseMoney(input = rawInput) == null
    ) {
      return false
    }
    minAmount?.let { min ->
      if (amount.isLessThan(min)) {
        return false
      }
    }
    maxAmount?.let { max ->
      if (amount.isGreaterThan(max)) {
        return false
      }
    }
    return true
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(editable: Editable) {
    if (updating) return

    updating = true

    val amount = parseMoney(input = editable)
        ?: if (majorUnits) Money.ofMajor(currencyUnit, 0) else Money.ofMinor(currencyUnit, 0)
    val formatted = if (unformat(editable).isEmpty()) "" else {
      if (parseMoney(editable) == null || amount.isGreaterThan(upperLimit)) {
        lastText
      } else {
        if (majorUnits) {
          moneyFormatter.format(shouldIncludeSymbol = false, value = amount)
              .replace(Regex(""), "")
        } else {
          moneyFormatter.format(shouldIncludeSymbol = false, value = amount)
        }
      }
    }

    editable.replace(0, editable.length, formatted)
    lastText = formatted
    if (locale == Locale.CANADA_FRENCH) {
      // In Canadian French the caret goes one character before the end, clamped at 0 for an empty
      // field; in other locales it goes to the end.
      Selection.setSelection(editable, (editable.length - 1).coerceAtLeast(0))
    } else {
      Selection.setSelection(editable, editable.length)
    }

    updating = false
  }

  private fun parseMoney(input: CharSequence?): Money? {
    return try {
      // toInt throws for a number larger than an Int holds (over 2,147,483,647), and then this
      // returns null. With majorUnits false, "1234" becomes 1234 minor units, e.g. 12.34.
      val digits = unformat(sequence = input)
          .ifEmpty { "0" }
          .toInt()
      val amount = with(currencyUnit) {
        if (majorUnits) Money.ofMajor(this, digits.toLong())
        else Money.ofMinor(this, digits.toLong())
      }
      amount
    } catch (e: NumberFormatException) {
      null
    }
  }

  override fun parse(sequence: CharSequence?): Money =
    parseMoney(input = sequence)
        ?: if (majorUnits) Money.ofMajor(currencyUnit, 0) else Money.ofMinor(currencyUnit, 0)

  override fun unformat(sequence: CharSequence?): String {
    var string = if (majorUnits) sequence.toString().replace(Regex(""), "") else sequence
    string = string.digitsOf(-1)
    return string
  }
}
