/*
 * Holds a disclosure's title, its sections and its call-to-action text, mapped from snake_case
 * JSON keys.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisclosureInfo(
  val title: String,
  @Json(name = "disclosure_section") val disclosureSection: List<DisclosureSection>,
  @Json(name = "cta_text") val ctaText: String,
)
