/*
 * Holds a merchant's name, ari, logo URL and landing page URL, each optional and read from
 * snake_case keys.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantDetails(
    val name: String?,
    val ari: String?,
    @Json(name = "logo_url") val logoUrl: String?,
    @Json(name = "landing_page_url") val landingPageUrl: String?,
)
