package com.eldarix.pelvofen.implementation.card.ui.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

/**
 * InApp card notification impressed metadata properties
 */
@JsonClass(generateAdapter = true)
data class UserImpressesInAppNotificationMetadata(
    val templateName: String?,
    val actionType: String?,
    val secondaryActionType: String?,
) : EventMetadata
