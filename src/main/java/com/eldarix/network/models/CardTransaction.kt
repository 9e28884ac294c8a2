/*
 * A card transaction whose JSON amount is a whole number; getAmount turns it into Money in the
 * currency of a given locale.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import java.util.Date
import java.util.Locale
import app.money.toCurrencyUnit

@JsonClass(generateAdapter = true)
data class CardTransaction(
  @Json(name = "type") val type: TransactionState,
  @Json(name = "amount") val _amount: Int,
  @Json(name = "created") val created: Date,
  @Json(name = "processed") val processed: Boolean = false
) {
  // Captures are reported as negative amounts.
  fun getAmount(locale: Locale): Money = if (type == TransactionState.CAPTURE) {
    // The currency comes from the caller's locale, not from the JSON, so the same record gives
    // different currencies under different locales.
    toCurrencyUnit(CurrencyUnit.of(locale), -_amount)
  } else {
    toCurrencyUnit(CurrencyUnit.of(locale), _amount)
  }

  enum class TransactionState {
    @Json(name = "creation")
    CREATION,
    @Json(name = "capture")
    CAPTURE,
    @Json(name = "refund")
    REFUND
  }
}
