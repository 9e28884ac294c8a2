/*
 * Holds checkout confirmation fields for Moshi, with @Json mapping most properties to snake_case
 * keys. disclosures is a list of free-form maps, and instrumentId and autopayInstrumentId accept
 * null.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ConfirmCheckoutData(
  val disclosures: List<Map<String, Any?>>,
  @Json(name = "instrument_application_id")
  val instrumentApplicationId: String,
  @Json(name = "instrument_id")
  val instrumentId: String?,
  @Json(name = "loan_amount")
  val loanAmount: Int,
  @Json(name = "terms_id")
  val termsId: String,
  @Json(name = "autopay_instrument_id")
  val autopayInstrumentId: String?
)
