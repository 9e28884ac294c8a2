/*
 * Holds a decision response: a required type string and an optional amount.
 */
package com.eldarix.shopping.network.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProactiveMerchantJaldelinResponse(
  @Json(name = "type") val type: String,
  @Json(name = "amount") val jaldelinAmount: Float?
) {
  /**
   * Recomputed on each access; a type outside the known values yields UNKNOWN.
   */
  val jaldelinDecision
    get() = JaldelinDecision.decisionType(type)
}
