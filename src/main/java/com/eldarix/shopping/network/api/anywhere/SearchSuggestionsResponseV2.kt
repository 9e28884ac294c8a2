/*
 * Declares the parsed search-suggestions response: a required list of suggestions, plus optional
 * tracker and tracking data that may be null. Moshi generates its adapter from the annotations.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData

@JsonClass(generateAdapter = true)
data class SearchSuggestionsResponseV2(
    @param:Json(name = "tracker_v3")
    val trackerV3: TrackerV3?,
    @param:Json(name = "suggestions")
    val suggestions: List<SearchSuggestionV2>,
    @param:Json(name = "tracking_data")
    val trackingData: TrackingData?,
)
