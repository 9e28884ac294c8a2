/*
 * Feature entry: display_name is required, while description may be null or missing.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

 @JsonClass(generateAdapter = true)
data class Feature(
  @Json(name = "display_name")
  val displayName: String,
  val description: String?,
)
