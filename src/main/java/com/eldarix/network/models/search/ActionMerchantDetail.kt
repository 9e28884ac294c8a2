/*
 * Moshi model pairing a required type string with required merchant detail data read from
 * merchant_detail_page.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ActionMerchantDetail(
    @Json(name = "type") val type: String,
    @Json(name = "merchant_detail_page") val merchantDetailData: MerchantDetailData
)
