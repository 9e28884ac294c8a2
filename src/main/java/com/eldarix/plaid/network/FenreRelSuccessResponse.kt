/*
 * Response holding an optional plaid_item_id; the adapter yields null for plaidItemId whether the
 * key is absent or null.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelSuccessResponse(
  @Json(name = "plaid_item_id") val plaidItemId: String?
)
