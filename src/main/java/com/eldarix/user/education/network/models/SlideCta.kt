package com.eldarix.user.education.network.models

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Network model representing the CTA information for a slide.
 */
@JsonClass(generateAdapter = true)
data class SlideCta(
  @Json(name = "cta_text") val ctaText: String,
  @Json(name = "tracker_v3") val trackerV3: CtaTrackerData,
  @Json(name = "slide_action") val slideAction: SlideAction?,
  @Json(name = "button_color") val buttonColor: ButtonColor,
  val terms: AffirmCopy?
)
