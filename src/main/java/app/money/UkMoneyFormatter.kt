/*
 * Formats a money value for the UK locale as a localized symbol followed by the amount, with the
 * negative sign prepended by hand. The dropCents argument has no effect here.
 */
package app.money

import java.util.Locale

import org.joda.money.BigMoneyProvider
import org.joda.money.format.MoneyAmountStyle
import org.joda.money.format.MoneyFormatterBuilder

object UkMoneyFormatter : MoneyFormatter2 {
    override fun format(bigMoneyProvider: BigMoneyProvider?, dropCents: Boolean): String {
        val locale = Locale.UK
        val amountBuilder = StringBuilder()
        // A null provider skips formatting and gives "".
        bigMoneyProvider?.let { money ->
            val moneyAmountStyle = MoneyAmountStyle.of(locale)
            val bigMoney = money.toBigMoney()
            val moneyFormatter = MoneyFormatterBuilder()
                .appendCurrencySymbolLocalized()
                .appendAmountLocalized()
                .toFormatter(locale)

            // This is prepended because the absolute value is printed below.
            if (bigMoney.isNegative) {
                amountBuilder.append(moneyAmountStyle.negativeSignCharacter)
            }

            amountBuilder.append(moneyFormatter.print(bigMoney.abs()))
        }
        return amountBuilder.toString()
    }
}
