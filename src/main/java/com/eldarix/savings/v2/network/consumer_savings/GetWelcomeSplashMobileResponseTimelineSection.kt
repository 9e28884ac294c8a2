/*
 * Holds one titled timeline section read from JSON. The keys section_title, section_icon_name and
 * section_items map to the three properties, and all are required and non-null.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWelcomeSplashMobileResponseTimelineSection(
  @Json(name = "section_title")
  val sectionTitle: String,
  @Json(name = "section_icon_name")
  val sectionIconName: String,
  @Json(name = "section_items")
  val sectionItems: List<GetWelcomeSplashMobileResponseTimelineSectionItem>,
)
