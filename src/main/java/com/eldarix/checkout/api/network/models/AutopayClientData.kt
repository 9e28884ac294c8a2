/*
 * Holds autopay settings read from JSON, with each property bound to its snake_case key through
 * @Json and none of them nullable.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutopayClientData(
  @Json(name = "autopay_required")
  val autopayRequired: Boolean,
  @Json(name = "supported_instrument_types")
  val supportedInstruments: List<String>,
  @Json(name = "authorization_disclosure_url")
  val disclosureUrl: String
)
