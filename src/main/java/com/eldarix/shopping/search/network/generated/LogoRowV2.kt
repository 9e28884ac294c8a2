package com.eldarix.shopping.search.network.generated

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * layout is transient, so it is never read from or written to JSON. Parsed instances always hold
 * "logo_row_v2".
 */
@JsonClass(generateAdapter = true)
public data class LogoRowV2(
    public val title: String?,
    @Transient
    public val layout: String = "logo_row_v2",
    public val entities: List<Entity>,
    @Json(name = "tracker_v3")
    public val trackerV3: TrackerV3
) : SearchResultsV3Module {
    /**
     * Every entity must expose a navigation action and a tracker. Sealed: LogoRowItemV2 and IconRowItem are all its
     * kinds, so the results' row mapping (SearchResults) is an expression that covers them.
     */
    public sealed interface Entity {
        public val action: AppNavigationActionV1

        public val trackerV3: TrackerV3
    }
}
