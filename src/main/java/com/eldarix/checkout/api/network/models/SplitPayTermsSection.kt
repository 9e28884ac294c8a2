package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * All five properties are non-null, and none has a default.
 */
@JsonClass(generateAdapter = true)
data class SplitPayTermsSection(
    val title: String,
    @b_2(name = "timeline_title") val timelineTitle: String,
    @b_2(name = "collapsed_view_subtitle") val collapsedViewSubtitle: String,
    @b_2(name = "total_amount_formatted") val totalAmountFormatted: String,
    @b_2(name = "terms_formatted") val termsFormatted: List<FormattedTerm>,
)
