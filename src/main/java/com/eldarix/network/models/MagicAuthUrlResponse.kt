/*
 * Wraps the magic_url string returned in a JSON response.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MagicAuthUrlResponse(
  @Json(name = "magic_url") val magicAuthUrl: String,
)
