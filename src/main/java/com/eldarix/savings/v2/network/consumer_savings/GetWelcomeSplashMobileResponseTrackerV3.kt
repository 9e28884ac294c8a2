/*
 * Pairs two required tracker events, which are read from the JSON keys impression and interaction
 * because no @Json names are set.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWelcomeSplashMobileResponseTrackerV3(
  val impression: GetWelcomeSplashMobileResponseTrackerV3Event,
  val interaction: GetWelcomeSplashMobileResponseTrackerV3Event,
)
