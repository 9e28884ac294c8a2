/*
 * Groups optional interaction and impression records with a user_behavior_tracking string. Each
 * field defaults to null when its key is absent.
 */
package com.eldarix.shopping.network.response.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingData(
    @Json(name = "interaction") val interaction: Interaction? = null,
    @Json(name = "impression") val impression: Impression? = null,
    @Json(name = "user_behavior_tracking") val userBehaviorTracking: String? = null
)
