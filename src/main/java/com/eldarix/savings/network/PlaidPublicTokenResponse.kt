/*
 * Pairs a public token with an item identifier, both non-null strings under snake_case JSON keys.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidPublicTokenResponse(
  @Json(name = "public_token")
  val publicToken: String,
  @Json(name = "item_id")
  val itemId: String
)
