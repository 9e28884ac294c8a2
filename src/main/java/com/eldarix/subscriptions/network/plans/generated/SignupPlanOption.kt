/*
 * Describes one plan offered at signup: display name, hero image URL, feature list and action
 * text, all required and non-null.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupPlanOption(
  @Json(name = "display_name")
  val displayName: String,
  @Json(name = "hero_image_url")
  val heroImageUrl: String,
  @Json(name = "feature_list")
  val featureList: List<FeatureDescription>,
  @Json(name = "action_text")
  val actionText: String
)
