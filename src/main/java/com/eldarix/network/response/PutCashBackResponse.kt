/*
 * Holds one required string, mapped to and from the cash_back_lock_state key.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PutCashBackResponse(
  @Json(name = "cash_back_lock_state") val cashBackLockState: String
)
