package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A colored banner with a message and a call to action. */
@JsonClass(generateAdapter = true)
internal data class MetadataNoticeBanner(
  @Json(name = "title_icon") val titleIcon: String,
  @Json(name = "title_icon_color") val titleIconColor: String,
  val title: String,
  @Json(name = "banner_color") val bannerColor: String,
  val description: String,
  val cta: CallToAction
)
