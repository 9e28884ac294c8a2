/*
 * Response carrying the required link_token string; the adapter rejects a value that is missing or
 * null.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelTokenResponse(
  @Json(name = "link_token") val linkToken: String
)
