package com.eldarix.pelvofen.implementation.card.ui.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

/**
 * InApp card notification interaction metadata properties
 */
@JsonClass(generateAdapter = true)
data class UserInteractsInAppNotificationMetadata(
    val templateName: String?,
    val actionType: String,
) : EventMetadata
