/*
 * Formats a money value for the US locale as a localized symbol followed by the amount, with the
 * sign prepended by hand. It can cut the last three characters to hide cents, and a null provider
 * gives an empty string.
 */
package app.money

import java.util.Locale

import org.joda.money.BigMoneyProvider
import org.joda.money.format.MoneyAmountStyle
import org.joda.money.format.MoneyFormatterBuilder

object UsMoneyFormatter : MoneyFormatter2 {
    override fun format(bigMoneyProvider: BigMoneyProvider?, dropCents: Boolean): String {
        val locale = Locale.US
        val amountBuilder = StringBuilder()
        // If this is skipped the builder is empty, and the length check below stops any cutting.
        bigMoneyProvider?.let { money ->
            val moneyAmountStyle = MoneyAmountStyle.of(locale)
            val bigMoney = money.toBigMoney()
            val moneyFormatter = MoneyFormatterBuilder()
                .appendCurrencySymbolLocalized()
                .appendAmountLocalized()
                .toFormatter(locale)

            // The formatter only ever sees the absolute value, so the sign has to be added here.
            if (bigMoney.isNegative) {
                amountBuilder.append(moneyAmountStyle.negativeSignCharacter)
            }

            amountBuilder.append(moneyFormatter.print(bigMoney.abs()))
        }

        // Drop cents if requested, without rounding.
        if (dropCents && amountBuilder.length > 3) { // Leaves at least one character.
            val dropCount = 3 // The decimal separator and the two cent digits.
            // This does not round: text ending in "10.75" becomes text ending in "10".
            amountBuilder.setLength(amountBuilder.length - dropCount)
        }

        return amountBuilder.toString()
    }
}
