/*
 * Holds a single flag read from the JSON key in_segment.
 */
package com.eldarix.doubloon.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckSegmentResponse (
    @Json(name = "in_segment")
    val inSegment: Boolean
)
