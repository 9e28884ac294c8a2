package com.eldarix.user.education.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** [EducationSlide] with an animation and a background color. */
@JsonClass(generateAdapter = true)
public data class AnimationEducationSlide(
  val title: String,
  @Json(name = "tracker_v3") val trackerV3: SlideTrackerData,
  @Json(name = "slide_cta") val slideCta: SlideCta?,
  val animation: String,
  @Json(name = "background_color") val backgroundColor: String,
) : EducationSlide
