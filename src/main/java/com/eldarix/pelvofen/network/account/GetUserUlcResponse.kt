/*
 * Response for the user level credit call; both fields stay null when absent or null in JSON.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserUlcResponse(
  @Json(name = "user_level_credit")
  val userLevelCredit: Int?,
  @Json(name = "currency_code")
  val currencyCode: String?
)
