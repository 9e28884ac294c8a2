/*
 * Holds one titled result entry as immutable values: layout, copy text, tracking data and optional
 * images, navigation action and banner or badge overlays, each overlay with its own single-value
 * category enum.
 */
package com.eldarix.shopping.network.api.models

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.models.TrackerV3

data class ShopResultTitleDataModel(
  val id: String,
  val layout: Layout,
  val merchantAri: String?,
  val title: AffirmCopy,
  val backgroundImageUrl: String?,
  val iconUrl: String?,
  val action: AppNavigationActionV1?,
  val trackerV3: TrackerV3,
  val bannerOverlay: BannerOverlayDataModel?,
  val badgeOverlay: BadgeOverlayDataModel?,
) {
  enum class Layout { merchant_suggestion, query_suggestion, search_for_suggestion }

  /**
   * Unlike the badge, a banner always carries text and an offer id, while its icon may be null.
   */
  data class BannerOverlayDataModel(
    val category: BannerOverlayCategory,
    val text: AffirmCopy,
    val iconUrl: String?,
    val offerAri: String,
  ) {
    enum class BannerOverlayCategory { financing }
  }

  data class BadgeOverlayDataModel(
    val category: BadgeOverlayCategory,
    val iconUrl: String
  ) {
    /**
     * With one constant, every badge has the same category.
     */
    enum class BadgeOverlayCategory { pos_integrated }
  }
}
