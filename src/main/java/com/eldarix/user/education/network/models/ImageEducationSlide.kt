/*
 * Describes an image slide in a story: its title, tracker data, image URL and an optional call to
 * action, which may be null.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageEducationSlide(
    val title: String,
    @Json(name = "tracker_v3")
    val trackerV3: SlideTrackerData,
    @Json(name = "slide_cta")
    val slideCta: SlideCta?,
    @Json(name = "image_url")
    val imageUrl: String,
) : EducationSlide
