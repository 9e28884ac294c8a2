/*
 * V3 payload with polymorphic suggestions and response-wide tracking.
 */
package com.eldarix.shopping.network.search.suggestions

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are non-null, so the generated adapter rejects a response that lacks any of
 * them.
 */
@JsonClass(generateAdapter = true)
data class SearchSuggestionsV3ApiResponse(
  val suggestions: List<SearchSuggestionV3>,

  @Json(name = "tracking_data")
  val trackingData: TrackingData,

  @Json(name = "tracker_v3")
  val trackerV3: TrackerV3,
)
