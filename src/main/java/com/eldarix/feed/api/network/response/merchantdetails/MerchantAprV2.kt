/*
 * Same shape as MerchantApr, but with a required label instead of description; new_apr is also
 * required and the other four fields default to null.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantAprV2(
    val label: String,
    @Json(name = "expire_notice") val expireNotice: String? = null,
    @Json(name = "new_apr") val newApr: String,
    @Json(name = "original_apr") val originalApr: String? = null,
    @Json(name = "disclosure_text") val disclosureText: List<String>? = null,
    @Json(name = "offer_ari") val offerAri: String? = null
)
