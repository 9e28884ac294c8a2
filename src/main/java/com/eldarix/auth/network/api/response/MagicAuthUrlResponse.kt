/*
 * Carries one required string, stored in JSON under magic_url rather than under its property name.
 */
package com.eldarix.auth.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MagicAuthUrlResponse(
    @Json(name = "magic_url")
    val magicAuthUrl: String
)
