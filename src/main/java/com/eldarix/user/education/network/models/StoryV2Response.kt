/*
 * Pairs a required list of stories with required tracking data read from "tracker_v3".
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryV2Response(
    val stories: List<EducationStory>,
    @Json(name= "tracker_v3") val trackerV3: StoryV2TrackerData
)
