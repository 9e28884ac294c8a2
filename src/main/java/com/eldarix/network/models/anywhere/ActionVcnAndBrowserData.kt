/*
 * Holds the merchant ari, name and landing URL, plus a required outrightDeclined flag, with an
 * optional API key, jaldelinCopy, offer ari and event id, each mapped to a snake_case JSON key.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionVcnAndBrowserData(
    @Json(name = "merchant_ari")
    val merchantAri: String,
    @Json(name = "merchant_name")
    val merchantName: String,
    @Json(name = "merchant_landing_url")
    val merchantLandingUrl: String,
    @Json(name = "public_api_key")
    val publicApiKey: String? = null,
    @Json(name = "outright_declined")
    val outrightDeclined: Boolean,
    @Json(name = "jaldelin_copy")
    val jaldelinCopy: String? = null,
    @Json(name = "offer_ari")
    val offerAri: String? = null,
    @Json(name = "event_id")
    val eventId: String? = null,
)
