package com.eldarix.incentives.network.api.response.gardaro

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds GardaRoBannerListResponseJsonAdapter from this; banners is required.
 */
@JsonClass(generateAdapter = true)
class GardaRoBannerListResponse(
  val banners: List<GardaRoBannerResponse>
)
