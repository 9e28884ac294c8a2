package com.eldarix.network.response.gardaro

import com.squareup.moshi.JsonClass

/**
 * Moshi generates GardaRoBannerListResponseJsonAdapter from this annotation. Because banners is
 * non-null, a missing or null banners key fails parsing.
 */
@JsonClass(generateAdapter = true)
class GardaRoBannerListResponse(val banners: List<GardaRoBannerResponse>)
