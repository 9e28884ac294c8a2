/*
 * Holds the reply to the welcome-bonus popup request, parsed by Moshi through a generated adapter.
 */
package com.eldarix.rewards.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only should_show_popup is required; was_granted defaults to false and the other fields default
 * to null.
 */
@JsonClass(generateAdapter = true)
data class GetShowWelcomeBonusPopupResponse(
  @param:Json(name = "should_show_popup")
  val shouldShowPopUp : Boolean,

  @param:Json(name = "granted_points")
  val grantedPoints : Int? = null,

  @param:Json(name = "welcome_bonus_popup")
  val welcomeBonusPopUp : WelcomeBonusPopUpResponse? = null,

  @param:Json(name = "was_granted")
  val wasGranted : Boolean? = false,

  @param:Json(name = "points_to_grant")
  val pointsToGrant : Int? = null,
)
