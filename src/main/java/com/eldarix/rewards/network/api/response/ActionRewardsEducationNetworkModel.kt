package com.eldarix.rewards.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/** The model for the rewards education attached to an action. */
@JsonClass(generateAdapter = true)
data class ActionRewardsEducationNetworkModel(
  @Json(name = "cta_text") val ctaText: String,
  @Json(name = "cta_destination") val ctaDestination: String,
  val terms: AffirmCopy
)
