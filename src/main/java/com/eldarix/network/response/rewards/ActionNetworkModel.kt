/*
 * Moshi parses a JSON action with a type and a nested rewards_education block; both are required
 * and non-null.
 */
package com.eldarix.network.response.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionNetworkModel(
  val type: String,
  @Json(name = "rewards_education")
  val rewardsEducation: ActionRewardsEducationNetworkModel
)
