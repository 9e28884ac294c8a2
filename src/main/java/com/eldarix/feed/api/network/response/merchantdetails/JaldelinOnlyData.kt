/*
 * Same label and prequalified amount as JaldelinAndAprData but without an APR object; both strings
 * are required.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JaldelinOnlyData(
    @Json(name = "jaldelin_label")
    val jaldelinLabel: String,
    @Json(name = "prequalified_amount")
    val prequalifiedAmount: String,
)
