/*
 * Models a points total and its status; both fields may be absent from the JSON and default to
 * null.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanRewardsPoints(
    val points: Int? = null,
    @Json(name = "point_status")
    val pointStatus: PointStatus? = null
) {
    enum class PointStatus { earned, not_earned, estimated, reversed }
}
