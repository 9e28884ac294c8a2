/*
 * Describes the navigation target for the editorial promo grid. It carries the credit,
 * shop-origin, activation, campaign and tracking values that the page passes to its presenter. It
 * names the page layout and reports a page view for the editorial grid.
 */
package com.eldarix.incentives.implementation.editorial

import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import incentives.R
import paths.PageOptions
import app.feed.action.ShopOriginInfo
import app.promodetail.PromoDetailTrackingInfo
import rewards.analytics.IncentiveAnalytics

data class EditorialDetailsPromoGridPath(
  val creditInfo: InstallmentInfo,
  val shopOriginInfo: ShopOriginInfo,
  val requiresActivation: Boolean,
  val campaignId: String?,
  val trackingInfo: PromoDetailTrackingInfo?,
) : PageOptions(R.layout.editorial_details_promo_grid_page) {

  override val pageView: UserViewsPage
    get() = UserViewsPage(IncentiveAnalytics.editorialGridV2Page)
}
