/*
 * Moshi model of the inbox payload: a notification list plus the integer under badge_number.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetInboxNotificationsResponse(
  val notifications: List<Notification>,
  @Json(name = "badge_number")
  val badgeNumber: Int
)
