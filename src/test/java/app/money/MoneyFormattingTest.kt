/*
 * Checks two things: formatMinorAmount turning minor units into locale text, with dropCents
 * truncating rather than rounding, and parseMoney following the currency's decimal places.
 */
package app.money

import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.junit.Assert.assertEquals
import org.junit.Test

/** Amounts from the API come in minor units and are shown in the user's currency format. */
class MoneyFormattingTest {

  @Test
  fun minorUnitsAreShownAsDollarsAndCents() {
    assertEquals("$1,234.50", formatMinorAmount(123450, UsMoneyFormatter, "USD", dropCents = false))
  }

  @Test
  fun droppingCentsTruncatesAndNegativesLeadWithTheSign() {
    // 1299 minor units is 12.99; dropping cents gives $12, not $13, so the cents are cut off, not
    // rounded.
    assertEquals("$12", formatMinorAmount(1299, UsMoneyFormatter, "USD", dropCents = true))
    assertEquals("-$3.00", formatMinorAmount(-300, UsMoneyFormatter, "USD", dropCents = false))
  }

  @Test
  fun frenchCanadianAmountsDropTheirCentsAndKeepTheSymbol() {
    assertEquals("12 $", formatMinorAmount(1299, CanadaFrenchMoneyFormatter, "CAD", dropCents = true))
  }

  @Test
  fun typedAmountsKeepTheirCentsAndFollowTheCurrencysDecimalPlaces() {
    assertEquals(Money.parse("USD 0.53"), "0.53".parseMoney(CurrencyUnit.USD))
    // JPY has no minor unit, so "1250" parses to 1250 yen.
    assertEquals(Money.parse("JPY 1250"), "1250".parseMoney(CurrencyUnit.JPY))
  }
}
