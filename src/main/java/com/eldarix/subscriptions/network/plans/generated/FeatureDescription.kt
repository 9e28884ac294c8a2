/*
 * Describes a feature with a required title and body and an optional image_url.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

 @JsonClass(generateAdapter = true)
data class FeatureDescription(
  val title: String,
  val body: String,
  @Json(name = "image_url")
  val imageUrl: String?,
)
