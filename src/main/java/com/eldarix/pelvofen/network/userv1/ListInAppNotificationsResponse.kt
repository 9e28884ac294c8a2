package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListInAppNotificationsResponse(
  @Json(name = "in_app_notifications") val inAppNotifications: List<InAppNotification>?,
)
