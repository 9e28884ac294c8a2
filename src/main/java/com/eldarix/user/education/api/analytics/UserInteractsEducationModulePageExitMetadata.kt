package com.eldarix.user.education.api.analytics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

/**
 * Moshi loads the adapter named after this class; both fields are required.
 */
@JsonClass(generateAdapter = true)
data class UserInteractsEducationModulePageExitMetadata(
    /**
     * Screen for the education module.
     */
    val screen: Int,

    /**
     * Category of the education module.
     */
    val category: String,
) : EventMetadata
