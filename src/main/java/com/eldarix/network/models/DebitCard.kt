/*
 * Holds a debit card as a payment instrument that is read from and written to JSON. Every field is
 * optional except autopayCount, and type and state fall back to values taken from Instrument.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi reads and writes this class through DebitCardJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class DebitCard(
  override val id: String? = null,

  @Json(name = "remove_warning")
  override val removeWarning: Instrument.RemoveInstrumentWarning? = null,

  @Json(name = "name")
  override val userName: String? = null,

  override val type: String = Instrument.types.getValue(DebitCard::class.java),

  @Json(name = "card_number")
  override val cardNumber: String? = null,

  @Json(name = "card_type")
  override val _cardType: String? = null,

  override val cvc: String? = null,

  @Json(name = "expiration")
  override val expirationDate: String? = null,

  override val network: String? = null,

  override val zipcode: String? = null,

  override val state: String = Instrument.InstrumentState.Confirmed.state,

  @Json(name = "autopay_count")
  override val autopayCount: Int
) : PaymentCard
