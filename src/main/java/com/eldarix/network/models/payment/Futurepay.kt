/*
 * Holds one scheduled payment against an instrument, with an optional charge id and lifecycle
 * state. The amount stays a raw string until amount() converts it to Money.
 */
package com.eldarix.network.models.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Locale

import org.joda.money.CurrencyUnit
import org.joda.money.Money
import app.money.toCurrencyUnitMoney


@JsonClass(generateAdapter = true)
data class Futurepay(
  val id: String,
  @Json(name = "instrument_id")
  val instrumentId: String,
  @Json(name = "amount")
  val _amount: String,
  @Json(name = "charge_id")
  val chargeId: String? = null,
  val state: Status? = null
) {

  enum class Status {
    created,
    pending,
    failed,
    canceled,
    successful
  }

  /**
   * The amount is parsed through Float, and its currency comes from the given locale rather than
   * the payload.
   */
  fun amount(locale: Locale): Money = _amount.toFloat().toCurrencyUnitMoney(CurrencyUnit.of(locale))
}
