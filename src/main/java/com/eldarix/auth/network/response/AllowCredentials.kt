/*
 * Response item of two required strings and a required string list, keyed by same-named JSON
 * fields.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowCredentials(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "transports") val transports: List<String>,
)
