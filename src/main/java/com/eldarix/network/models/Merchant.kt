/*
 * Holds merchant data that Moshi parses from JSON, with getters that turn the raw platform string
 * into an enum, pick a landing link, and expose the public API key as the id.
 */
package com.eldarix.network.models

import com.eldarix.virtualcard.network.api.models.VCN

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and name, platform and public_api_key have no defaults, so JSON
 * that lacks any of them fails to parse.
 */
@JsonClass(generateAdapter = true)
data class Merchant(
    val ari: String? = null,
    @Json(name = "icon_image")
    val iconImage: String? = null,
    @Json(name = "affiliate_active")
    val isAffiliate: Boolean = false,
    val isWildcard: Boolean = false,
    @Json(name = "landing_page")
    val landingPage: String? = null,
    @Json(name = "landing_page_url")
    val landingPageUrl: String? = null,
    val name: String,
    val offline: Boolean = false,
    @Json(name = "platform")
    val _platform: String,
    @Json(name = "public_api_key")
    val publicApiKey: String,
    val instructions: String? = null,
    val isOfferMerchant: Boolean = false,
    val minLoanAmount: Int? = null,
    val maxLoanAmount: Int? = null,
) {
    /**
     * Matching is exact and case-sensitive, so "VCN" maps to UNKNOWN.
     */
    val platform: Platform
        get() = when (_platform) {
            "hosted_checkout" -> Platform.HOSTED_CHECKOUT
            "vcn" -> Platform.VCN
            "checkout" -> Platform.CHECKOUT
            else -> Platform.UNKNOWN
        }

    // Prefers the landing page URL unless it is missing or blank.
    val landingPageLink: String?
        get() = when {
            // If the URL is null or blank, landingPage is returned as it is, even when it is null
            // or blank too.
            landingPageUrl.isNullOrBlank().not() -> landingPageUrl
            else -> landingPage
        }

    val id: String
        get() = publicApiKey

    enum class Platform {
        VCN,
        CHECKOUT,
        HOSTED_CHECKOUT,
        UNKNOWN,
    }
}
