/*
 * Represents a check as an Instrument, mapped by Moshi using the JSON keys named in its
 * annotations. Only checkNumber and autopayCount have no defaults, so JSON input must supply both.
 * instrumentNumber simply returns checkNumber.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Check(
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
  override val autopayCount: Int
) : Instrument {
  override val instrumentNumber: String
    get() = checkNumber
}
