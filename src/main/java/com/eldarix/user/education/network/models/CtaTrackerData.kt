package com.eldarix.user.education.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Tracker data of a cta button. */
@JsonClass(generateAdapter = true)
public data class CtaTrackerData(
  @Json(name = "impression_metadata") val impressionMetadata: CtaTrackerMetadata,
  @Json(name = "interaction_metadata") val interactionMetadata: CtaTrackerMetadata,
)
