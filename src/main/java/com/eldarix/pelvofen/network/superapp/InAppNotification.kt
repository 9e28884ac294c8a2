/*
 * Holds one in-app notification read from JSON. Every property is nullable, so absent keys simply
 * stay null. The snake_case keys message_type, created_at, logo_color and tracking_event map onto
 * camelCase properties.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class InAppNotification(
    val uuid: String?,
    @Json(name = "message_type") val messageType: String?,
    val priority: Int?,
    @Json(name = "created_at") val createdAt: Date?,
    val logo: String?,
    @Json(name = "logo_color") val logoColor: String?,
    val header1: AffirmarkCopyItem?,
    val body1: AffirmarkCopyItem?,
    val action: PelvoFenSymeDor?,
    val theme: String?,
    val dismissable: Boolean?,
    val view: String?,
    val disclosure: AffirmarkCopyItem?,
    @Json(name = "tracking_event") val trackingEvent: String?,
)
