/*
 * Holds one in-app notification parsed from JSON, mapping snake_case keys to camelCase properties;
 * every property is nullable, so absent keys simply stay null.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class InAppNotification(
  val uuid: String?,
  @Json(name = "message_type") val messageType: String?,
  @Json(name = "created_at") val createdAt: Date?,
  val logo: String?,
  @Json(name = "logo_color") val logoColor: String?,
  val header1: AffirmarkCopyItem?,
  val body1: AffirmarkCopyItem?,
  val theme: String?,
  val dismissable: Boolean?,
  val view: String?
)
