/*
 * Holds two required lists of strings read from the JSON keys failure_list and success_list.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkUpdateNotificationReadStatusResponse(
  @Json(name = "failure_list")
  val failureList: List<String>,

  @Json(name = "success_list")
  val successList: List<String>
)
