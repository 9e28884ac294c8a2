/*
 * Holds one search suggestion read from JSON: the query text, its label copy, its tracking data
 * and an optional tracker, each mapped from a snake_case key.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData

@JsonClass(generateAdapter = true)
data class SuggestionItem(
    @Json(name = "suggested_query")
    val query: String,
    val label: AffirmCopy,
    @Json(name = "tracking_data")
    val trackingData: TrackingData,
    @Json(name = "tracker_v3")
    val trackerV3: TrackerV3? = null,
) {
    /**
     * Two items are equal only when all four properties match, and two null trackerV3 values count
     * as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuggestionItem) return false
        if (query != other.query) return false
        if (label != other.label) return false
        if (trackingData != other.trackingData) return false
        if (trackerV3 != other.trackerV3) return false
        return true
    }

    /**
     * Hashes the same four properties that equals compares, so equal items hash alike; a null
     * trackerV3 adds 0 in the last step.
     */
    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + trackingData.hashCode()
        result = 31 * result + (trackerV3?.hashCode() ?: 0)
        return result
    }
}
