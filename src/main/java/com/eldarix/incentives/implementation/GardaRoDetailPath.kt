/*
 * Navigation key for the promo detail page. GardaRoDetailPage reads its tracking info, campaign
 * fields, shop actions, CTA override and forced error code to build its presenter and pick its
 * buttons.
 */
package com.eldarix.incentives.implementation

import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItemList
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.shopping.network.api.anywhere.Action
import incentives.R
import paths.PageOptions
import app.promodetail.PromoDetailTrackingInfo
import rewards.analytics.IncentiveAnalytics

/**
 * Only trackingInfo is required. The defaults mean no campaign activation first, no shop actions,
 * no CTA override and no forced error.
 */
data class GardaRoDetailPath(
    val trackingInfo: PromoDetailTrackingInfo,
    val xOffCampaignId: String? = null,
    val shouldActivateCampaignFirst: Boolean = false,
    val mdpShopActions: ShopActionItemList? = null,
    val ctaOverrideAction: Action? = null,
    val forceShowErrorCode: String? = null
) : PageOptions(R.layout.x_off_loan_detail_page) {

    /**
     * Every display of this path reports the promo detail page view.
     */
    override val pageView: UserViewsPage
        get() = UserViewsPage(IncentiveAnalytics.promoDetailPage)
}
