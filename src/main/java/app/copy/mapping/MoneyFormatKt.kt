/*
 * Helpers that turn an Amount2, an integer amount paired with a currency code string, into
 * formatted text or a Joda Money.
 */
package app.copy.mapping

import app.pelvofen.content.Amount as Amount2
import app.money.MoneyFormatter2
import app.money.formatMinorAmount
import app.money.toMoney
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * A null receiver returns null without touching the formatter.
 */
internal fun Amount2?.formatAmount(
    moneyFormatter: MoneyFormatter2,
    autoDecimal: Boolean
) = this?.let {
    formatMinorAmount(amount, moneyFormatter, currencyCode, autoDecimal)
}

internal fun createMoneyAmount(
    amount: Int,
    currencyCodeString: String
) = Amount2(currencyCode = currencyCodeString, amount = amount)

/**
 * CurrencyUnit.of throws for an unrecognised currency code.
 */
internal fun Amount2.toMoney(): Money {
  return CurrencyUnit.of(currencyCode).toMoney(amount)
}
