/*
 * Analytics event metadata with a default eventType and a required termAri string.
 */
package com.eldarix.checkout.analytics

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class TermConfirmedMetadata(
    val eventType: String = "TermConfirmedMetadata",
    val termAri: String
) : EventMetadata
