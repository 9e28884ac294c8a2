package com.eldarix.subscriptions.network.plans.generated

import xu.g_2
import xu.i_2

/**
 * Every field is required and non-null. An empty feature list is allowed.
 */
@i_2(generateAdapter = true)
data class SignupPlanOption(
  @g_2(name = "display_name")
  val displayName: String,
  @g_2(name = "hero_image_url")
  val heroImageUrl: String,
  @g_2(name = "feature_list")
  val featureList: List<FeatureDescription>,
  @g_2(name = "action_text")
  val actionText: String
)
