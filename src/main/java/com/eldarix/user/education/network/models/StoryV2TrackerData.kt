/*
 * Wraps the impression metadata, which JSON carries as "impression_metadata".
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryV2TrackerData(
    @Json(name = "impression_metadata") val impressionMetadata: StoryV2TrackerMetadata
)
