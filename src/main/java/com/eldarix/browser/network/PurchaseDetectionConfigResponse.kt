/*
 * Moshi-mapped payload holding a string-to-string map of confirmation URLs and a set of
 * anywhere-merchant strings.
 */
package com.eldarix.browser.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseDetectionConfigResponse(
    @Json(name = "confirmationUrls") val confirmationUrls: Map<String, String>,
    @Json(name = "anywhereMerchants") val anywhereMerchants: Set<String>,
)
