/*
 * A category string paired with an integer position.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModuleTrackerMetadata(
  val category: String,
  val position: Int
)
