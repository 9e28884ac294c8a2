/*
 * Models a search suggestion that carries a query. Its payload is nested under data, and its
 * layout tag is never serialized, so every parsed instance gets the default "query_suggestion".
 */
package com.eldarix.shopping.network.search.suggestions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData

@JsonClass(generateAdapter = true)
data class SuggestionsV3QuerySuggestion(
    val data: Data,

    @Transient
    val layout: String = "query_suggestion"
) : SearchSuggestionV3 {

    /**
     * The custom hashes combine fields with a multiplier of 31. For example, a data hash of 1 and
     * a layout hash of 2 give 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int = 31 * data.hashCode() + layout.hashCode()

    @JsonClass(generateAdapter = true)
    data class Data(
        val label: AffirmCopy,
        val query: String,

        @Json(name = "tracking_data")
        val trackingData: TrackingData,

        @Json(name = "tracker_v3")
        val trackerV3: TrackerV3
    ){
        override fun hashCode(): Int = ((label.hashCode() * 31 + query.hashCode()) * 31 +
                trackingData.hashCode()) * 31 + trackerV3.hashCode()
    }
}
