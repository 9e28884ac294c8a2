/*
 * One entry of the entities list in SearchSuggestions.Suggestions: the suggested query, its label,
 * required tracking data, and a tracker_v3 that defaults to null.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.merchantdetails.TrackingData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestionItem(
    @Json(name = "suggested_query")
    val query: String,
    val label: AffirmCopy,
    @Json(name = "tracking_data")
    val trackingData: TrackingData,
    @Json(name = "tracker_v3")
    val trackerV3: TrackerV3? = null,
)
