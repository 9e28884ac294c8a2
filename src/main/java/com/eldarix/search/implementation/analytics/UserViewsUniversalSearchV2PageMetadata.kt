/*
 * Analytics page metadata with two optional origin flags, serialized through a Moshi-generated
 * adapter.
 */
package com.eldarix.search.implementation.analytics

import com.squareup.moshi.JsonClass
import analytics.PageMetadata

@JsonClass(generateAdapter = true)
internal data class UserViewsUniversalSearchV2PageMetadata constructor(
  val homePage: String?,
  val homeTile: String?
) : PageMetadata
