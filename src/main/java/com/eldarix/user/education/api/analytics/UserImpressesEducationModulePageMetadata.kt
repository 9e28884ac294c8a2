package com.eldarix.user.education.api.analytics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

/**
 * Moshi loads this class's named adapter; both fields are required.
 */
@JsonClass(generateAdapter = true)
data class UserImpressesEducationModulePageMetadata(
    /**
     * Screen for the education module.
     */
    val screen: Int,

    /**
     * Category of the education module.
     */
    val category: String,
) : EventMetadata
