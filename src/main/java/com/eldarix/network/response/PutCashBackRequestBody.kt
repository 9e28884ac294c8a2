/*
 * Carries one required string, read and written under the cash_back_lock_state key.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PutCashBackRequestBody(
  @Json(name = "cash_back_lock_state") val cashBackState: String
)
