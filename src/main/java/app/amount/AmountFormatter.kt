/*
 * Applies one keypad press to a dollar amount and returns the new display string with its numeric
 * value. pressButton strips "$" and commas from the current text, changes the raw digits for the
 * key, then reformats through the shared format field. It re-applies the pattern on every call, so
 * the field's state depends on the last press. At most two decimals are kept.
 */
package app.amount

import com.eldarix.savings.v2.shared.models.Amount
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import keyboard.KeyboardKey
import keyboard.KeyboardKey.Delete as DeleteKey
import keyboard.KeyboardKey.Digit as DigitKey
import keyboard.KeyboardKey.Dot as DotKey
import keyboard.KeyboardKey.Empty as EmptyKey

class AmountFormatter {
    val format = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))

    val maxValue: Int = Int.MAX_VALUE
    fun pressButton(amount: Amount, button: KeyboardKey): Amount {
        val cleanAmount = amount.formatted
            .trim()
            .removePrefix("$")
            .replace(",", "")

        var intPart = cleanAmount
        when (button) {
            is DotKey -> {
                // do not allow multiple dots
                if (!amount.formatted.contains(".")) {
                    intPart += "."
                }
            }
            is DeleteKey -> {
                // Deleting the last remaining character yields "0" rather than an empty string, so
                // "5" becomes "0" while "12" becomes "1".
                intPart = if (intPart.length == 1) "0" else intPart.dropLast(1)
            }
            is DigitKey -> {
                val value = button.value
                // The digit is added only if the result stays within maxValue, so "2147483647"
                // followed by "0" is rejected and the amount is unchanged.
                if ("$intPart$value".toDouble() <= maxValue) {
                    intPart += "$value"
                }
            }
            is EmptyKey -> error("Empty button can't be clicked")
        }
        val decimalPart = intPart.split(".").getOrNull(1) ?: ""
        // The pattern shows as many decimals as were typed, capped at two, so "12.345" gets
        // "#,##0.00".
        val pattern = "#,##0." + "0".repeat(minOf(decimalPart.length, 2))
        format.applyPattern(pattern)
        // This keeps a trailing dot visible, so "12." is shown as "12." and the next digit can
        // follow it.
        format.isDecimalSeparatorAlwaysShown = intPart.contains(".")
        // the conditional dropLast drops a third decimal digit
        val newNumberString =  format.format((if(decimalPart.length > 2) intPart.dropLast(1) else intPart).toDouble())
        val backToNumber = format.parse(newNumberString)
        return Amount("$$newNumberString", backToNumber?.toDouble() ?: 0.0)
    }
}
