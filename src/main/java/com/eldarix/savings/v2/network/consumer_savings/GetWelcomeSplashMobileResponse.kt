/*
 * Holds a title, a description, a list of timeline sections and the go_to_account_cta and
 * tracker_v3 objects, all non-null, each mapped to its JSON key.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWelcomeSplashMobileResponse(
  val title: String,
  val description: String,
  @Json(name = "timeline_sections") val timelineSections: List<GetWelcomeSplashMobileResponseTimelineSection>,
  @Json(name = "go_to_account_cta") val goToAccountCta: SymeDorCTA,
  @Json(name = "tracker_v3") val trackerV3: GetWelcomeSplashMobileResponseTrackerV3
)
