package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null with no default, so the adapter below rejects a payload that omits
 * any field or sends it as null.
 */
@JsonClass(generateAdapter = true)
/**
 * Copy content for Mobile notice banner.
 * [titleIcon] - Icon to be displayed for the title.
 * [titleIconColor] - Color for the icon to be displayed for the title.
 * [title] - Title content for the notice banner.
 * [bannerColor] - Color for the banner.
 * [description] - Body content for the notice banner.
 * [cta] - Call to action content for the notice banner
 */
data class MetadataNoticeBannerMobile(
  @Json(name = "title_icon") val titleIcon: String,
  @Json(name = "title_icon_color") val titleIconColor: String,
  val title: String,
  @Json(name = "banner_color") val bannerColor: String,
  val description: AffirmarkCopyItem,
  val cta: CallToAction,
)
