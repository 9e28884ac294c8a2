/*
 * Holds a search query, its label and an optional tracker keyed tracker_v3 in JSON, defaulting to
 * null.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopularSearch(
    val query: String,
    val label: String,
    @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null
)
