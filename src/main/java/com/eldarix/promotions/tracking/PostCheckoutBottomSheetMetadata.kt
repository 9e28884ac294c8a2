/*
 * Event metadata for a post-checkout bottom sheet, carrying merchantAri and an eventType
 * defaulting to "PostCheckoutBottomSheetMetadata".
 */
package com.eldarix.promotions.tracking

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class PostCheckoutBottomSheetMetadata(
    val eventType: String = "PostCheckoutBottomSheetMetadata",
    val merchantAri: String
) : EventMetadata
