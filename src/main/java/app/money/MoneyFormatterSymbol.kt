package app.money

import org.joda.money.BigMoneyProvider

/**
 * The amount as this formatter prints it, without the currency's symbol and letters when
 * [shouldIncludeSymbol] is false, e.g. "$1,234.56" becomes "1,234.56" and "12,34 $" "12,34".
 */
fun MoneyFormatter2.format(shouldIncludeSymbol: Boolean, value: BigMoneyProvider?): String {
  val formatted = format(value)
  return if (shouldIncludeSymbol) formatted else formatted.replace(Regex("[\\p{Sc}\\p{L}]"), "").trim()
}
