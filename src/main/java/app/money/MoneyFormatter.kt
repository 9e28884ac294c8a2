package app.money

import org.joda.money.BigMoneyProvider

/** Formats an amount of money for display; trimDecimals drops the cents. */
interface MoneyFormatter {
    fun format(amount: BigMoneyProvider?, trimDecimals: Boolean = false): String
}
