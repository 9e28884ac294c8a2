/*
 * Moshi parses a rewards education block: the text and destination of a call to action, plus terms
 * as AffirmCopy.
 */
package com.eldarix.network.response.rewards

import com.eldarix.copy.kotlin.network.response.AffirmCopy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing or null field makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class ActionRewardsEducationNetworkModel(
  @Json(name = "cta_text")
  val ctaText: String,
  @Json(name = "cta_destination")
  val ctaDestination: String,
  val terms: AffirmCopy
)
