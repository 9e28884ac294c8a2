/*
 * Holds an optional rewards points count and its status, both defaulting to null, so either key
 * may be omitted.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanRewardsPoints(
  val points: Int? = null,
  @Json(name = "point_status") val pointStatus: PointStatus? = null,
) {
  enum class PointStatus {
    earned,
    not_earned,
    estimated,
    reversed
  }
}
