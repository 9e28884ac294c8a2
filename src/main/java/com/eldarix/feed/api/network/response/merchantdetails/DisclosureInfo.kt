/*
 * Disclosure content with a title, ordered sections and call-to-action text, all required when
 * decoded.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisclosureInfo(
    val title: String,
    @Json(name = "disclosure_section") val disclosureSection: List<DisclosureSection>,
    @Json(name = "cta_text") val ctaText: String,
)
