/*
 * Describes a search filter group for Moshi: title, an optional tracker_v3 and filters come from
 * JSON, while the transient layout is never read and stays mega_filter.
 */
package com.eldarix.shopping.search.network.generated

import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FenreTo(
    public val title: String,
    @Transient
    public val layout: Layout = Layout.mega_filter,
    @Json(name = "tracker_v3")
    public val trackerV3: TrackerV3?,
    public val filters: List<FilterEntity>
) : SearchFilter {
    public enum class Layout {
        mega_filter,
    }
}
