/*
 * Carries the banner text and call-to-action label for bulk autopay, both required in JSON.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkAutoPayPresentationData(
    @Json(name = "banner_message")
    val bannerMessage: String,
    @Json(name = "call_to_action")
    val cta: String
)
