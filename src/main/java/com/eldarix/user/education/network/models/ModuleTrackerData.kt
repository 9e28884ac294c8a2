/*
 * Tracking data with two required metadata objects, read from snake_case JSON keys.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModuleTrackerData(
  @Json(name = "impression_metadata")
  val impressionMetadata: ModuleTrackerMetadata,
  @Json(name = "interaction_metadata")
  val interactionMetadata: ModuleTrackerMetadata
)
