/*
 * Holds a response with a required type string and an optional amount, and derives
 * jaldelinDecision from type through JaldelinDecision.decisionType on every read.
 */
package com.eldarix.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProactiveMerchantJaldelinResponse(
  @Json(name = "type")
  val type: String,
  @Json(name = "amount")
  val jaldelinAmount: Float?
) {
  val jaldelinDecision: JaldelinDecision
    get() = JaldelinDecision.decisionType(type)
}
