/*
 * Holds a title, a list of popular searches and an optional tracker, read by Moshi under the key
 * tracker_v3.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularItemResponse(
    val title: String,
    val searches: List<PopularSearch>,
    @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null
)
