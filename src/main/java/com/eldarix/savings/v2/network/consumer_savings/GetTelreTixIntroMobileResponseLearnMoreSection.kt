/*
 * Holds the learn-more section of the intro response. Moshi generates its adapter, which reads the
 * snake_case keys named in @Json and the plain keys title and description; every field is required
 * and non-null.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelreTixIntroMobileResponseLearnMoreSection(
  val title: String,
  val description: String,
  @Json(name = "description_image_url") val descriptionImageUrl: String,
  @Json(name = "description_items")
  val descriptionItems: List<GetTelreTixIntroMobileResponseLearnMoreSectionDescriptionItem>,
  @Json(name = "disclaimer_items") val disclaimerItems: List<String>,
  @Json(name = "disclaimer_items_v2")
  val disclaimerItemsV2: List<CopyItem>,
  @Json(name = "get_started_cta")
  val getStartedCta: SymeDorCTA
)
