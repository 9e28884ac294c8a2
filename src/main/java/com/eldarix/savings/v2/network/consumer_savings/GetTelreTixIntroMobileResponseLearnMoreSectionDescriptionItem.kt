/*
 * A single learn-more description entry, with an image URL under image_url plus a title and
 * description, all required non-null strings.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelreTixIntroMobileResponseLearnMoreSectionDescriptionItem(
  @Json(name = "image_url")
  val imageUrl: String,
  val title: String,
  val description: String
)
