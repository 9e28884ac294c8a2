/*
 * Holds the decoded response that says whether to show the welcome bonus popup; every field except
 * the show flag is optional and defaults to null, except wasGranted, which defaults to false.
 */
package com.eldarix.network.response.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetShowWelcomeBonusPopupResponse(
  @Json(name = "should_show_popup") val shouldShowPopUp: Boolean,
  @Json(name = "granted_points") val grantedPoints: Int? = null,
  @Json(name = "welcome_bonus_popup") val welcomeBonusPopUp: WelcomeBonusPopUpResponse? = null,
  @Json(name = "was_granted") val wasGranted: Boolean? = false,
  @Json(name = "points_to_grant") val pointsToGrant: Int? = null,
)
