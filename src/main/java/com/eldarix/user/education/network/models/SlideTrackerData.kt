/*
 * Pairs two required SlideTrackerMetadata records, read from impression_metadata and
 * interaction_metadata.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlideTrackerData(
  @Json(name = "impression_metadata") val impressionMetadata: SlideTrackerMetadata,
  @Json(name = "interaction_metadata") val interactionMetadata: SlideTrackerMetadata
)
