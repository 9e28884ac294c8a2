/*
 * Describes a merchant decoded from JSON by a Moshi-generated adapter, which maps snake_case keys
 * onto properties and fills absent fields with their defaults. Only name has no default, so it
 * must be present; landingPageLink chooses which landing link to use.
 */
package com.eldarix.shopping.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.shopping.network.api.anywhere.InStoreMerchant

@JsonClass(generateAdapter = true)
data class Merchant(
    val ari: String? = null,
    @Json(name = "icon_image") val iconImage: String? = null,
    @Json(name = "icon_url") val iconUrl: String? = null,
    @Json(name = "affiliate_active") val isAffiliate: Boolean = false,
    val isWildcard: Boolean = false,
    @Json(name = "landing_page") val landingPage: String? = null,
    @Json(name = "landing_page_url") val landingPageUrl: String? = null,
    val name: String,
    val offline: Boolean = false,
    @Json(name = "platform") val _platform: String = "".lowercase(),
    @Json(name = "public_api_key") val publicApiKey: String? = null,
    val instructions: String? = null,
    val isOfferMerchant: Boolean = false,
    val minLoanAmount: Int? = null,
    val maxLoanAmount: Int? = null,
    val inStoreMerchant: InStoreMerchant? = null,
) {
    /**
     * Prefers landingPageUrl when it has non-blank text, otherwise returns landingPage, which may
     * itself be null or blank; for example, a url of "  " with a page of "p" yields "p".
     */
    val landingPageLink: String?
        get() {
            return if (!landingPageUrl.isNullOrBlank()) {
                landingPageUrl
            } else {
                landingPage
            }
        }

    enum class Platform {
        VCN,
        CHECKOUT,
        HOSTED_CHECKOUT,
        UNKNOWN;
    }
}
