/*
 * Holds one pay-now option parsed from JSON by Moshi, with its label, cash-back text, lock flag,
 * disclosure and optional tracking data.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only trackingData has a default, so parsing fails when any other key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class PayNowData(
   val label: String,
   @Json(name = "cash_back_text") val cashBackText: String,
   val locked: Boolean,
   @Json(name = "disclosure_info") val disclosureInfo: DisclosureInfo,
   @Json(name = "tracking_data") val trackingData: TrackingData? = null
)
