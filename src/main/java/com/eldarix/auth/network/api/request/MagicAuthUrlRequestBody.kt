package com.eldarix.auth.network.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for retrieving a magic auth URL.
 *
 * @param destinationUrl The destination URL.
 * @param iovationBlackbox The Iovation blackbox.
 */
@JsonClass(generateAdapter = true)
data class MagicAuthUrlRequestBody(
  @Json(name = "destination_url")
  val destinationUrl: String,
  @Json(name = "iovation_blackbox")
  val iovationBlackbox: String
)
