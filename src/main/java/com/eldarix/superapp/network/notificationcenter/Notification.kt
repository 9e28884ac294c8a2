/*
 * Moshi model of one inbox notification; logo_url and logo_name may be null or missing, while
 * every other field is required when decoding.
 */
package com.eldarix.superapp.network.notificationcenter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Notification(
  val id: String,
  val title: String,
  val body: String,
  val action: Action,
  @Json(name = "logo_url")
  val logoUrl: String?,
  @Json(name = "logo_name")
  val logoName: String?,
  val status: String,
  val created: Date,
  @Json(name = "template_type")
  val templateType: TemplateType
)
