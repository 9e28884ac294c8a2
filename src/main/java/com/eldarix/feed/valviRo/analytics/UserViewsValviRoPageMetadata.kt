package com.eldarix.feed.valviRo.analytics

import analytics.PageMetadata
import com.squareup.moshi.JsonClass

/**
 * Metadata of the merchant browser page view: where the page was opened from (deeplink, banner,
 * offers or shop) and the category shown, if any.
 */
@JsonClass(generateAdapter = true)
data class UserViewsValviRoPageMetadata(
  val entryPoint: String,
  val categoryName: String?,
) : PageMetadata
