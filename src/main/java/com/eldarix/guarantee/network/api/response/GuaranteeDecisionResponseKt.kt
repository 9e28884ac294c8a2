/*
 * Money helpers for decision responses. One compares a Money against an Int amount in the locale's
 * currency. The others turn optional response amounts into Money, using zero when the response or
 * the amount is null.
 */
package com.eldarix.guarantee.network.api.response

import app.fenvirix.MoneyFactory

import app.money.toCurrencyUnit

import java.util.Locale

import org.joda.money.CurrencyUnit
import org.joda.money.Money

fun Money.amountGreaterThan(
  amountWithFraction: Int,
  locale: Locale,
): Boolean {
  return this.isGreaterThan(toCurrencyUnit(CurrencyUnit.of(locale), amountWithFraction))
}

fun GuaranteeDecisionResponse?.increaseAmount(locale: Locale): Money {
  return this?.jaldelinIncreaseAmount?.let { MoneyFactory.createMoney(locale, "of(...)", it) } ?: MoneyFactory.createMoney(locale, "of(...)", 0)
}

fun GuaranteeDecisionResponse?.remainingAmount(locale: Locale): Money {
  return this?.guarantee?._remaining?.let { MoneyFactory.createMoney(locale, "of(...)", it) } ?: MoneyFactory.createMoney(locale, "of(...)", 0)
}
