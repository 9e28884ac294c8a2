package com.eldarix.user.education.network.models

import Eu.Json
import Eu.JsonClass

/**
 * Both properties are non-null, so JSON lacking "stories" or "tracker_v3" fails to parse.
 */
@JsonClass(generateAdapter = true)
data class StoryV2Response(
    val stories: List<EducationStory>,
    @Json(name= "tracker_v3") val trackerV3: StoryV2TrackerData
)
