package com.eldarix.rewards.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The model for an action with its rewards education. */
@JsonClass(generateAdapter = true)
data class ActionNetworkModel(
  val type: String,
  @Json(name = "rewards_education") val rewardsEducation: ActionRewardsEducationNetworkModel
)
