/*
 * Models the modules of a search-suggestions response as a sealed hierarchy: a list of suggestion
 * entities, or one suggested query with a label; both carry tracking data and an optional
 * tracker_v3 that defaults to null.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.merchantdetails.TrackingData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class SearchSuggestions {
  @JsonClass(generateAdapter = true)
  data class Suggestions(
      @Json(name = "entities") val entities: List<SuggestionItem>,
      @Json(name = "tracking_data") val trackingData: TrackingData,
      @Json(name = "tracker_v3") val trackerV3: TrackerV3? = null
  ) : SearchSuggestions()

  @JsonClass(generateAdapter = true)
  data class EmptySuggestion(
    @Json(name = "suggested_query")
    val query: String,
    val label: String,
    @Json(name = "tracking_data")
    val trackingData: TrackingData,
    @Json(name = "tracker_v3")
    val trackerV3: TrackerV3? = null
  ) : SearchSuggestions()
}
