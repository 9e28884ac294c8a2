/*
 * Holds one required item identifier string, mapped from a snake_case JSON key.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelSuccessResponse(
  @Json(name = "plaid_item_id")
  val plaidItemId: String
)
