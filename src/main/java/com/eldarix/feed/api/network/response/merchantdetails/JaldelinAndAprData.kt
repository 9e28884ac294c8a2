/*
 * Holds a label, a prequalified amount kept as text and a nested APR object, each read from a
 * required snake_case JSON key.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JaldelinAndAprData(
    @Json(name = "jaldelin_label")
    val jaldelinLabel: String,
    @Json(name = "prequalified_amount")
    val prequalifiedAmount: String,
    val apr: MerchantAprV3,
)
