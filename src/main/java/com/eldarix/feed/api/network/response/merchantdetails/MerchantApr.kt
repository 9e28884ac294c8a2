/*
 * Holds one APR record read from JSON: description and new_apr are required strings, while the
 * four other fields default to null when their keys are absent.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantApr(
   val description: String,
   @Json(name = "expire_notice") val expireNotice: String? = null,
   @Json(name = "new_apr") val newApr: String,
   @Json(name = "original_apr") val originalApr: String? = null,
   @Json(name = "disclosure_text") val disclosureText: List<String>? = null,
   @Json(name = "offer_ari") val offerAri: String? = null
)
