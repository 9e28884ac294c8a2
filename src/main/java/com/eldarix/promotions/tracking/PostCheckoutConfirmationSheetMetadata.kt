/*
 * Event metadata for a post-checkout confirmation sheet, carrying merchantAri, offerAri and an
 * eventType with a fixed default string.
 */
package com.eldarix.promotions.tracking

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class PostCheckoutConfirmationSheetMetadata(
    val eventType: String = "PostCheckoutConfirmationBottomSheetMetadata",
    val merchantAri: String,
    val offerAri: String
) : EventMetadata
