/*
 * Response model with an optional title, a required ShopResultTile list and a required tracker_v3
 * object.
 */
package com.eldarix.shopping.search.network.v2.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3

@JsonClass(generateAdapter = true)
data class SearchSuggestionsResponse(
    val title: AffirmCopy?,
    val suggestions: List<ShopResultTile>,
    @Json(name = "tracker_v3") val trackerV3: TrackerV3,
)
