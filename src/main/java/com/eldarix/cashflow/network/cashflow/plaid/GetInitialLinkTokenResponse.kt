/*
 * Holds the link token, read from the JSON key link_token.
 */
package com.eldarix.cashflow.network.cashflow.plaid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetInitialLinkTokenResponse(
  @Json(name = "link_token")
  val linkToken: String,
)
