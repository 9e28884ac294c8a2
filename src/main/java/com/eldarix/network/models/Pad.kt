package com.eldarix.network.models

// jinI: written from its callers (PadJsonAdapter, Instrument) after instruments.network.api.models.Pad.

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * accountNumber, transitNumber and autopayCount have no defaults, so the JSON must supply them.
 * When absent, type defaults to "pad" and state to "confirmed".
 */
@JsonClass(generateAdapter = true)
class Pad(
  override val id: String? = null,
  @Json(name = "remove_warning") override val removeWarning: Instrument.RemoveInstrumentWarning? = null,
  @Json(name = "name") override val userName: String? = null,
  override val type: String = Instrument.types.getValue(Pad::class.java),
  @Json(name = "account_number") override val accountNumber: String,
  @Json(name = "bank_name") override val bankName: String? = null,
  @Json(name = "transit_number") val transitNumber: String,
  @Json(name = "account_holder_type") override val accountHolderType: BankAccount.AccountHolderType? = null,
  @Json(name = "bank_number") val bankNumber: String? = null,
  override val state: String = Instrument.InstrumentState.Confirmed.state,
  @Json(name = "autopay_count") override val autopayCount: Int,
) : BankAccount
