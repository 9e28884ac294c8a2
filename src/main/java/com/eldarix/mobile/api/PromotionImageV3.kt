/*
 * Describes one image item in the V3 promos response, read and written by
 * PromotionImageV3JsonAdapter. The tracker is its only nullable property, and the transient layout
 * stays out of the JSON.
 */
package com.eldarix.mobile.api

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.promotions.network.AnchorElement
import promotions.ImageRatio
import promotions.PromotionLayout

/**
 * The adapter never passes layout, so every decoded instance keeps the default promo_image
 * whatever the JSON holds.
 */
@JsonClass(generateAdapter = true)
data class PromotionImageV3(
    @Json(name = "background_image_url") val backgroundImageUrl: String,
    @Json(name = "image_ratio") val imageRatio: ImageRatio,
    val ari: String,
    @Transient val layout: PromotionLayout = PromotionLayout.promo_image,
    @Json(name = "primary_action") override val primaryAction: AppNavigationActionV1,
    @Json(name = "tracker_v3") val trackerV3: PromotionTrackerV1?,
    val dismissable: Boolean,
    @Json(name = "anchor_element") val anchorElement: AnchorElement,
) : GetPromosResponseV3.PromotionItemV3
