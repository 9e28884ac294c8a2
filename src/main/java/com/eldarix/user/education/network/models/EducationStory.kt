/*
 * Describes one education story read from JSON: its id, image, description, tracker data, ordered
 * slides and whether it was viewed.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducationStory(
    val id: String,
    @Json(name = "story_image")
    val storyImage: String,
    @Json(name = "story_description")
    val storyDescription: String,
    @Json(name = "tracker_v3")
    val trackerV3: ModuleTrackerData,
    val slides: List<EducationSlide>,
    val viewed: Boolean,
)
