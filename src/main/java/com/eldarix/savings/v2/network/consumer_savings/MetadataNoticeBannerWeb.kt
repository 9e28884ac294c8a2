package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

/**
 * All three fields are required; unlike the mobile banner, description is a plain String.
 */
@JsonClass(generateAdapter = true)
/**
 * Copy content for Web notice banner.
 * [title] - Title content for the notice banner.
 * [description] - Body content for the notice banner.
 * [cta] - Call to action content for the notice banner
 */
data class MetadataNoticeBannerWeb(
  val title: String,
  val description: String,
  val cta: CallToAction,
)
