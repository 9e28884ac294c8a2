/*
 * Check payment instrument whose Moshi adapter is generated from this class. Only checkNumber and
 * autopayCount lack defaults, so JSON without check_number or autopay_count cannot produce a
 * Check.
 */
package com.eldarix.instruments.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model for check payment method.
 */
@JsonClass(generateAdapter = true)
public data class Check(
  override val id: String? = null,
  @Json(name = "remove_warning")
  override val removeWarning: Instrument.RemoveInstrumentWarning? = null,
  @Json(name = "name")
  override val userName: String? = null,
  override val type: String = Instrument.types.getValue(Check::class.java),
  @Json(name = "check_number")
  val checkNumber: String,
  @Json(name = "image_id")
  val imageId: String? = null,
  override val state: String = Instrument.InstrumentState.Confirmed.state,
  @Json(name = "autopay_count")
  override val autopayCount: Int,
) : Instrument {
  /**
   * Exposes the check number as the generic instrument number, as BankAccount does with
   * accountNumber.
   */
  override val instrumentNumber: String
    get() = checkNumber
}
