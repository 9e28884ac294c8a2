/*
 * Models a suggestion that navigates elsewhere, carrying an icon, title copy, the action to run
 * and its own tracking data.
 */
package com.eldarix.shopping.network.search.suggestions

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestionsV3NavigationSuggestion(val data: Data, @Transient val layout: String = "navigation_suggestion") : SearchSuggestionV3 {
  @JsonClass(generateAdapter = true)
  data class Data(

    @Json(name = "icon_url")
    val iconUrl: String,

    val title: AffirmCopy,

    @Json(name = "navigation_action")
    val navigationAction: AppNavigationActionV1,

    @Json(name = "tracking_data")
    val trackingData: TrackingData,

    @Json(name = "tracker_v3")
    val trackerV3: TrackerV3,
  )
}
