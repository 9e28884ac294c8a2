package app.fenvirix

import app.money.toMoney
import java.util.Locale
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Creates [Money] in the currency of the given locale from the given amount.
 */
object MoneyFactory {
  /**
   * The description argument is not used; the currency comes from the locale's country.
   */
  fun createMoney(
    locale: Locale,
    description: String,
    amount: Int,
  ): Money =
    CurrencyUnit.of(locale).toMoney(amount)
}
