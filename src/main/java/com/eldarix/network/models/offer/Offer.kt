package com.eldarix.network.models.offer

import com.eldarix.network.models.EntityMessage
import com.eldarix.network.models.Merchant
import com.eldarix.network.models.anywhere.Action
import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads the JSON "apr" field into _aprValue as raw text, and callers read it as a number
 * through aprValue().
 */
@JsonClass(generateAdapter = true)
data class Offer(
    val ari: String,
    val expiration: Date? = null,
    val headline: EntityMessage,
    val instructions: EntityMessage,
    val image: String?,
    val merchant: OfferMerchant,
    @Json(name = "apr") val _aprValue: String? = null,
    val tagline: String? = null,
    val action: Action? = null
) {

    /**
     * Returns null when apr is absent. String.toFloat throws NumberFormatException on non-numeric
     * text, so "12.5" gives 12.5f but "n/a" throws.
     */
    fun aprValue(): Float? = _aprValue?.toFloat()

    /**
     * Only part of this merchant is carried into Merchant: toMerchantObject drops iconImage and
     * about.
     */
    @JsonClass(generateAdapter = true)
    data class OfferMerchant(
        val ari: String,
        val name: String,
        @Json(name = "icon_image")
        val iconImage: String? = null,
        @Json(name = "landing_page")
        val landingPage: String?,
        val about: EntityMessage,
        @Json(name = "platform")
        val _platform: String,
        @Json(name = "affiliate_active")
        val affiliateActive: Boolean,
        @Json(name = "public_api_key")
        val publicApiKey: String
    ) {
        // Unrecognised platform strings fall back to UNKNOWN
        val platform: Platform
            get() {
                // The getter recomputes on every access. The match is exact and case-sensitive, so
                // "vcn" maps to VCN but "VCN" maps to UNKNOWN.
                return Platform.values().firstOrNull {
                    it.value == _platform
                } ?: Platform.UNKNOWN
            }

        fun toMerchantObject(): Merchant {
            // Passes the mapped platform, so an unrecognised raw value reaches Merchant as
            // "unknown".
            return Merchant(
                ari = ari,
                isAffiliate = affiliateActive,
                landingPage = landingPage,
                name = name,
                _platform = platform.value,
                publicApiKey = publicApiKey
            )
        }

        // Each value is the raw string compared against _platform, and it is also the string
        // handed back to Merchant.
        enum class Platform(val value: String) {
            VCN("vcn"),
            CHECKOUT("checkout"),
            UNKNOWN("unknown")
        }
    }
}
