/*
 * Money input field set up from XML attributes. It picks a currency hint, limits typing to digits
 * and separators, and attaches a MoneyWatcher that formats the text as the user types and holds
 * the minimum, maximum valid and maximum input amounts. The setters change those limits on that
 * same watcher afterwards, and textParser hands it to ValidatedTextField.
 */
package com.eldarix.validator

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import app.money.MoneyFormatter2
import app.resources8.StyleableIds
import textfield2.TextFieldStrings
import app.textfield2.ValidatedTextField
import app.input.watchers.InputFormatter
import app.input.watchers.MoneyWatcher
import java.util.Locale
import org.joda.money.CurrencyUnit
import org.joda.money.Money

class MoneyFormattedEditText(
    context: Context,
    attrs: AttributeSet?,
    private val moneyFormatter: MoneyFormatter2,
    locale: Locale
) :
  ValidatedTextField<Money>(context, attrs) {
  /**
   * Assigned only outside the layout editor. In edit mode it stays uninitialized, so the limit
   * setters and textParser throw if called there.
   */
  private lateinit var amountParser: MoneyWatcher

  init {
    val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.MoneyFormattedEditText)
    // The currency follows the locale's country, e.g. Locale.US gives USD. It supplies the hint
    // symbol and the unit of every limit.
    val currency = CurrencyUnit.of(locale)
    try {
      val isWholeDollar =
        typedArray.getBoolean(StyleableIds.MoneyFormattedEditText_isWholeDollar, false)
      val maxValidAmount =
        typedArray.getInt(StyleableIds.MoneyFormattedEditText_maxValidAmount, 10000000)
      val maxInputAmount =
        typedArray.getInt(StyleableIds.MoneyFormattedEditText_maxInputAmount, 10000000)
      val minValidAmount =
        typedArray.getInt(StyleableIds.MoneyFormattedEditText_minValidAmount, 0)
      if (!typedArray.getBoolean(StyleableIds.MoneyFormattedEditText_hasHint, false)) {
        hint = if (isWholeDollar) context.getString(
          TextFieldStrings.zero_whole_currency_value_hint,
          currency.symbol
        ) else context.getString(
          TextFieldStrings.zero_currency_value_hint,
          currency.symbol
        )
      }

      inputType = InputType.TYPE_CLASS_NUMBER
      keyListener = DigitsKeyListener.getInstance("0123456789\$..,")

      if (!isInEditMode) {
        amountParser = MoneyWatcher(isWholeDollar, locale, moneyFormatter)
        amountParser.moneyFormatter = moneyFormatter
        // Attribute amounts are minor units, so the default 10000000 in USD is 100000.00 dollars.
        amountParser.maxAmount = Money.ofMinor(currency, maxValidAmount.toLong())
        amountParser.upperLimit = Money.ofMinor(currency, maxInputAmount.toLong())
        amountParser.minAmount = Money.ofMinor(currency, minValidAmount.toLong())
        addTextChangedListener(amountParser)
      }
    } finally {
      typedArray.recycle()
    }
  }

  fun setInputAmount(amount: Money) {
    setText(moneyFormatter.format(amount))
  }

  fun setMaxInputAmount(amount: Money) {
    amountParser.upperLimit = amount
  }

  fun setMaxAmount(amount: Money) {
    amountParser.maxAmount = amount
  }

  fun setMinAmount(amount: Money) {
    amountParser.minAmount = amount
  }

  override val textParser: InputFormatter<Money>
    get() = amountParser
}
