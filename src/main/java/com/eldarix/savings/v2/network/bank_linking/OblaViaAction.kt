/*
 * Holds a message, a value string and an optional action type that JSON keys as "action_type".
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OblaViaAction(
  val message: String,
  @Json(name = "action_type") val actionType: OblaViaActionTypes?,
  val value: String
)
