/*
 * Response with two required strings, public_token and item_id, which the adapter rejects when
 * either is missing or null.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidPublicTokenResponse(
  @Json(name = "public_token") val publicToken: String,
  @Json(name = "item_id") val itemId: String
)
