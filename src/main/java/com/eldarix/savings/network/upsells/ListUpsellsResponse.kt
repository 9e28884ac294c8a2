/*
 * Wraps a list of upsell banners that may be null or absent.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListUpsellsResponse(val upsells: List<UpsellBanner>?)
