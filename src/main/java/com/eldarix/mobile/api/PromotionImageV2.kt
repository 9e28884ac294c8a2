/*
 * Describes one image promotion that can sit in a GetPromosResponseV2 promotions list. It has an
 * image URL and ratio, a navigation action, tracking data, a dismiss flag and an anchor element;
 * all of these are non-null in JSON.
 */
package com.eldarix.mobile.api

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.network.models.TrackerV3
import kotlin.jvm.Transient
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.promotions.network.AnchorElement
import promos.ImageRatio
import com.eldarix.promotions.network.Layout

@JsonClass(generateAdapter = true)
data class PromotionImageV2(
    @Json(name = "background_image_url") val backgroundImageUrl: String,
    @Json(name = "image_ratio") val imageRatio: ImageRatio,
    val ari: String,
    @Transient val layout: Layout = Layout.promo_image,
    @Json(name = "primary_action") override val primaryAction: AppNavigationActionV1,
    @Json(name = "tracker_v3") val trackerV3: TrackerV3,
    val dismissable: Boolean,
    @Json(name = "anchor_element") val anchorElement: AnchorElement,
) : GetPromosResponseV2.PromotionItemV2
