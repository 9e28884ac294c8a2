/*
 * Formats a money value for French-speaking Canada as the localized amount, then a space, then the
 * currency symbol, with the sign prepended by hand. Because the symbol comes last, dropping cents
 * removes characters from the middle of the text, at an index found by printing the amount on its
 * own.
 */
package app.money

import java.util.Locale

import org.joda.money.BigMoneyProvider
import org.joda.money.format.MoneyAmountStyle
import org.joda.money.format.MoneyFormatterBuilder

object CanadaFrenchMoneyFormatter : MoneyFormatter2 {
    override fun format(bigMoneyProvider: BigMoneyProvider?, dropCents: Boolean): String {
        val locale = Locale.CANADA_FRENCH
        val amountBuilder = StringBuilder()
        // This is the index just past the amount's digits. It stays 0 when the provider is null,
        // which turns off cents dropping.
        var amountEnd = 0

        bigMoneyProvider?.let { money ->
            val moneyAmountStyle = MoneyAmountStyle.of(locale)
            val bigMoney = money.toBigMoney()
            val moneyFormatter = MoneyFormatterBuilder()
                .appendAmountLocalized()
                .appendLiteral(" ")
                .appendCurrencySymbolLocalized()
                .toFormatter(locale)

            if (bigMoney.isNegative) {
                amountBuilder.append(moneyAmountStyle.negativeSignCharacter)
            }

            // This measures the amount printed without the symbol and adds the length of any sign
            // already written, so the value marks where the currency part begins.
            amountEnd = amountBuilder.length + MoneyFormatterBuilder()
                .appendAmountLocalized()
                .toFormatter(locale)
                .print(bigMoney.abs()).length

            // The suffix is removed only if the printed text ends with exactly these characters.
            // Otherwise the full text, symbol included, is kept.
            amountBuilder.append(
                moneyFormatter.print(bigMoney.abs()).removeSuffix(
                    // A non-breaking space followed by the country code.
                    "\u00A0${Locale.CANADA.country}"
                )
            )
        }

        // Drop the last three characters of the amount if requested, without rounding.
        if (dropCents && amountEnd > 3) { // Leaves at least one character.
            val dropCount = 3
            // If the amount part (sign included) is 8 characters long, characters 5 to 7 are
            // deleted and the currency part after them stays.
            amountBuilder.delete(amountEnd - dropCount, amountEnd)
        }

        return amountBuilder.toString()
    }
}
