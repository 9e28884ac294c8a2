/*
 * Moshi-serialized event metadata for a landing page bottom sheet, whose eventType defaults to the
 * class's simple name.
 */
package com.eldarix.promotions.shared.analytics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LandingPageBottomSheetMetaData(
    val eventType: String = LandingPageBottomSheetMetaData::class.java.simpleName,
    val landingPageAri: String
) : EventMetadata
