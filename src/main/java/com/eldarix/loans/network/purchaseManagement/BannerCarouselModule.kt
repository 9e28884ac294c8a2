/*
 * A named module whose data holds the banner carousel's contents.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerCarouselModule(
    val name: String,
    val data: BannerCarouselData,
)
