package com.eldarix.settings.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request object for autopay replacement.
 *
 * @param replacementInstrument Autopay replacement instrument
 * @param replacementCharges Charges moved to the replacement instrument
 */
@JsonClass(generateAdapter = true)
data class AutopayReplacementRequest(
  @Json(name = "replacement_instrument_ari") val replacementInstrument: String,
  @Json(name = "replacement_charges") val replacementCharges: List<String>,
)
