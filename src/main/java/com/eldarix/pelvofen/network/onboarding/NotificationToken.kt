/*
 * Moshi request body carrying one nullable string under the JSON key notification_token.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationToken(
    @Json(name = "notification_token") val notificationToken: String?
)
