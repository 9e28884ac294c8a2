/*
 * Holds a nullable list of strings that serializes under the JSON key notifications_aris.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkUpdateNotificationReadStatusRequest(
  @Json(name = "notifications_aris")
  val notificationsAris: List<String>?
)
