/*
 * Holds an autopay payment section read from JSON: title and body must be present, while the
 * nested tooltip and the autopay text default to null when absent.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutopayPaymentSection(
  @Json(name = "title") val title: String,
  @Json(name = "body") val body: String,
  @Json(name = "tooltip") val tooltip: Tooltip? = null,
  @Json(name = "autopay_text") val autopayText: String? = null
) {

  @JsonClass(generateAdapter = true)
  data class Tooltip(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String
  )
}
