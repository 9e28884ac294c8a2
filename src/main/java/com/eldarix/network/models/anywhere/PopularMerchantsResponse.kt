/*
 * Holds merchant search units and an optional tracker, keyed tracker_v3 in JSON and null when
 * absent.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularMerchantsResponse(
    val merchants: List<UniversalSearchUnit>,
    @Json(name = "tracker_v3")
    val trackerV3: TrackerV3? = null
)
