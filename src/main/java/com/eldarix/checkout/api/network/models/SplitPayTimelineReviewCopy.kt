package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Neither property is nullable. termsSection nests a SplitPayTermsSection, whose fields are all
 * required as well.
 */
@JsonClass(generateAdapter = true)
data class SplitPayTimelineReviewCopy(
    @b_2(name = "terms_section") val termsSection: SplitPayTermsSection,
    @b_2(name = "timeline_subtitle") val timelineSubtitle: String,
)
