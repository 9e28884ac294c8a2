/*
 * Carries the carousel's banners in an ImmutableList, so holders cannot change the list after
 * construction.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass
import com.eldarix.loans.network.ManagePageModule
import kotlinx.collections.immutable.ImmutableList

@JsonClass(generateAdapter = true)
data class BannerCarouselData(
    val banners: ImmutableList<ManagePageModule.CarouselBanner>,
)
