package com.eldarix.auth.network.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for retrieving a magic auth URL using an Iovation blackbox.
 *
 * @param iovationBlackbox The Iovation blackbox.
 */
@JsonClass(generateAdapter = true)
data class MagicAuthUrlIovationBody(
  @Json(name = "iovation_blackbox")
  val iovationBlackbox: String
)
