package app.money

import org.joda.money.CurrencyUnit
import org.joda.money.Money

fun formatMinorAmount(
    minorAmount: Int?,
    moneyFormatter: MoneyFormatter2,
    currencyCode: String,
    dropCents: Boolean,
): String {
    // CurrencyUnit.of throws for an unknown currency code.
    val currencyUnit = CurrencyUnit.of(currencyCode)
    // A null amount reaches the formatter as null, not as zero.
    val money = minorAmount?.let { amount -> toCurrencyUnit(currencyUnit, amount) }

    return moneyFormatter.formatDefault(money, dropCents, 4)
}

/**
 * Minor units follow the currency's decimal places, e.g. 1250 in USD is 12.50.
 */
fun toCurrencyUnit(currency: CurrencyUnit, minorAmount: Int): Money = Money.ofMinor(currency, minorAmount.toLong())

/**
 * The same for a currency as receiver, e.g. `CurrencyUnit.USD.toMoney(1250)`.
 */
fun CurrencyUnit.toMoney(minorAmount: Int): Money = toCurrencyUnit(this, minorAmount)

/**
 * Scales the decimal form by the currency's decimal places and truncates toward zero, e.g. 12.345f
 * in USD becomes 1234.
 */
fun Float.toCurrencyUnitMoney(currency: CurrencyUnit): Money =
    toCurrencyUnit(currency, toBigDecimal().movePointRight(currency.decimalPlaces).toInt())

/**
 * toFloat throws NumberFormatException on non-numeric text.
 */
fun String.parseMoney(currency: CurrencyUnit): Money {
    val amount = toFloat()
    return amount.toCurrencyUnitMoney(currency)
}

/**
 * Parses the digits and '.' characters of this string as a [Float], or returns 0 if that fails.
 */
fun String.parseFloatAmount(): Float =
    replace("""[^\d.]""".toRegex(), "").toFloatOrNull() ?: 0f
