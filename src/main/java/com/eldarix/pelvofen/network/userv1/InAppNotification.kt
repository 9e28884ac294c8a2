/*
 * Holds one in-app notification for JSON conversion with Moshi, whose generated adapter reads and
 * writes each property under the key given by @Json or the property name.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import java.util.Date

/**
 * Every property is nullable, so an absent or null key leaves it null instead of failing the
 * parse.
 */
@JsonClass(generateAdapter = true)
data class InAppNotification(
  val uuid: String?,
  @Json(name = "message_type") val messageType: String?,
  val priority: Int?,
  @Json(name = "created_at") val createdAt: Date?,
  val logo: String?,
  @Json(name = "logo_color") val logoColor: String?,
  val header1: AffirmCopy?,
  val body1: AffirmCopy?,
  val action: PelvoFenSymeDor?,
  @Json(name = "action_secondary") val actionSecondary: PelvoFenSymeDor?,
  val theme: String?,
  val dismissable: Boolean?,
  val view: String?,
  val disclosure: AffirmCopy?,
  @Json(name = "tracking_event") val trackingEvent: String?
)
