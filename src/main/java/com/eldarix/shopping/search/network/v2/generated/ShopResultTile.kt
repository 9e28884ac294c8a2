/*
 * Describes one search-result tile parsed from JSON, with four required fields and six that may be
 * absent or null.
 */
package com.eldarix.shopping.search.network.v2.generated

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopResultTile(
    val id: String,
    val layout: TileLayout,
    @Json(name = "merchant_ari") val merchantAri: String?,
    val title: AffirmCopy,
    @Json(name = "background_image_url") val backgroundImageUrl: String?,
    @Json(name = "icon_url") val iconUrl: String?,
    val action: AppNavigationActionV1?,
    @Json(name = "tracker_v3") val trackerV3: TrackerV3,
    @Json(name = "banner_overlay") val bannerOverlay: BannerOverlay?,
    @Json(name = "badge_overlay") val badgeOverlay: BadgeOverlay?,
)
