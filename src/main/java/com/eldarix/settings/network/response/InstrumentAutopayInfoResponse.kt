/*
 * Holds the autopay info payload: charges, candidate instruments, supported instrument type
 * strings and two disclosure URLs, each optional.
 */
package com.eldarix.settings.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.instruments.network.api.models.Instrument

/**
 * Every property defaults to null, so an empty JSON object decodes to an instance with all fields
 * null.
 */
@JsonClass(generateAdapter = true)
data class InstrumentAutopayInfoResponse(

  @Json(name = "charges")
  val charges: List<AutopayCharge>? = null,
  @Json(name = "candidate_instruments")
  val instruments: List<Instrument>? = null,
  @Json(name = "supported_instrument_types")
  val supportedInstruments: List<String>? = null,
  @Json(name = "autopay_authorization_disclosure_url")
  val autopayAuthorizationDisclosure: String? = null,
  @Json(name = "one_time_authorization_disclosure_url")
  val oneTimeAuthorizationDisclosure: String? = null
)
