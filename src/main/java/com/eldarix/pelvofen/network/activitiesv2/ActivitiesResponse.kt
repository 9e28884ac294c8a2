/*
 * Models one page of activities: a nullable next_page cursor, the entries, and optional copy.
 * Activity marks each entry type.
 */
package com.eldarix.pelvofen.network.activitiesv2

import com.eldarix.pelvofen.network.activities.TitledListEntry
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivitiesResponse(
    @Json(name = "next_page")
    val nextPage: String?,
    val activities: List<Activity>,
    val copy: TitledListEntry?,
) {

    interface Activity
}
