/*
 * Pairs a required terms section with a required timeline subtitle, read from "terms_section" and
 * "timeline_subtitle".
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SplitPayTimelineReviewCopy(
    @Json(name = "terms_section") val termsSection: SplitPayTermsSection,
    @Json(name = "timeline_subtitle") val timelineSubtitle: String,
)
