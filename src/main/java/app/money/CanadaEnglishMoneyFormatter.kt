/*
 * Formats a money value for English-language Canada as a localized currency symbol followed by the
 * localized amount. A negative sign is prepended by hand, and the cents can be cut off. A null
 * provider gives an empty string.
 */
package app.money

import java.util.Locale

import org.joda.money.BigMoneyProvider
import org.joda.money.format.MoneyAmountStyle
import org.joda.money.format.MoneyFormatterBuilder

object CanadaEnglishMoneyFormatter : MoneyFormatter2 {
    override fun format(bigMoneyProvider: BigMoneyProvider?, dropCents: Boolean): String {
        // The locale is rebuilt from the Canada region and the English language on every call, so
        // nothing is kept between calls.
        val locale = Locale.Builder()
            .setRegion(Locale.CANADA.country)
            .setLanguage(Locale.ENGLISH.language)
            .build()

        val amountBuilder = StringBuilder()
        // When the provider is null the builder stays empty, so the result is "" and the cents
        // check below, which needs a length above 3, is skipped.
        bigMoneyProvider?.let { money ->
            val moneyAmountStyle = MoneyAmountStyle.of(locale)
            val bigMoney = money.toBigMoney()
            val moneyFormatter = MoneyFormatterBuilder()
                .appendCurrencySymbolLocalized()
                .appendAmountLocalized()
                .toFormatter(locale)

            // The sign is written here because only the absolute value is printed below, so the
            // formatter's own sign handling never applies.
            if (bigMoney.isNegative) {
                amountBuilder.append(moneyAmountStyle.negativeSignCharacter)
            }

            amountBuilder.append(moneyFormatter.print(bigMoney.abs()))
        }

        // Drop cents if requested, without rounding.
        if (dropCents && amountBuilder.length > 3) { // Leaves at least one character.
            val dropCount = 3 // The decimal separator and the two cent digits.
            // Cuts text and does not round: a printed "1,234.99" loses its last three characters
            // and becomes "1,234".
            amountBuilder.setLength(amountBuilder.length - dropCount)
        }

        return amountBuilder.toString()
    }
}
