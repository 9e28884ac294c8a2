/*
 * Models a JSON object with one non-null plaid_item_id string field.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FenreRelSuccessResponse(
  @Json(name = "plaid_item_id")
  public val plaidItemId: String,
)
