/*
 * Holds a destination URL and an iovation_blackbox string, both required in the JSON.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MagicAuthUrlRequestBody(
  @Json(name = "destination_url") val destinationUrl: String,
  @Json(name = "iovation_blackbox") val iovationBlackbox: String
)
