/*
 * Carries two optional strings, each defaulting to null, as an EventMetadata implementation.
 */
package com.eldarix.messaging.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class PushNotificationMetadata(
    val messageAri: String? = null,
    val pushUrl: String? = null
) : EventMetadata
