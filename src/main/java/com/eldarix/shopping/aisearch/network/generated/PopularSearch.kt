/*
 * Holds one popular search entry: optional query text plus optional tracker_v3 data.
 */
package com.eldarix.shopping.aisearch.network.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.network.models.TrackerV3

@JsonClass(generateAdapter = true)
public data class PopularSearch(
    public val query: String?,
    @Json(name = "tracker_v3")
    public val trackerV3: TrackerV3?,
)
