/*
 * Models one page of the activity feed: an optional next-page token, the activities themselves and
 * optional display copy.
 */
package com.eldarix.pelvofen.network.activitiesv3

import com.eldarix.pelvofen.network.activities.TitledListEntry
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only activities is required.
 */
@JsonClass(generateAdapter = true)
data class ActivitiesResponse(
    @Json(name = "next_page") val nextPage: String?,
    val activities: List<Activity>,
    val copy: TitledListEntry?,
)
