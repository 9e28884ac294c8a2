/*
 * Moshi-serialized event metadata holding a landing page ari and a url, with eventType defaulting
 * to the class's simple name.
 */
package com.eldarix.promotions.shared.analytics

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LandingPageDisclosureMetaData(
    val eventType: String = LandingPageDisclosureMetaData::class.java.simpleName,
    val landingPageAri: String,
    val url: String
) : EventMetadata
