/*
 * Holds the text of the split-pay terms and its formatted terms list; every field is non-null, and
 * @Json maps the multi-word properties to snake_case keys.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SplitPayTermsSection(
    val title: String,
    @Json(name = "timeline_title") val timelineTitle: String,
    @Json(name = "collapsed_view_subtitle") val collapsedViewSubtitle: String,
    @Json(name = "total_amount_formatted") val totalAmountFormatted: String,
    @Json(name = "terms_formatted") val termsFormatted: List<FormattedTerm>,
)
