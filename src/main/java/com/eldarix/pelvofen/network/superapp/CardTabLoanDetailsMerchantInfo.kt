/*
 * Holds merchant fields read from JSON, where merchant_name and merchant_ari are required strings
 * and title and logo_url may be null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabLoanDetailsMerchantInfo(
    val title: NonNullableAffirmarkCopyItem?,
    @Json(name = "merchant_name") val merchantName: String,
    @Json(name = "merchant_ari") val merchantAri: String,
    @Json(name = "logo_url") val logoUrl: String?
)
