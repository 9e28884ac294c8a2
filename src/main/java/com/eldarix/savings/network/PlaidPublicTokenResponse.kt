package com.eldarix.savings.network

import l20.Json
import l20.JsonClass

/**
 * Both fields are non-null Strings mapped from snake_case JSON keys.
 */
@JsonClass(generateAdapter = true)
data class PlaidPublicTokenResponse(
  @Json(name = "public_token")
  val publicToken: String,
  @Json(name = "item_id")
  val itemId: String
)
