package com.eldarix.incentives.implementation

import analytics.GardaRoAnalytics
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItemList
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.shopping.network.api.anywhere.Action
import incentives.R
import paths.PageOptions
import app.promodetail.PromoDetailTrackingInfo

/**
 * Navigation arguments for the detail page. Only trackingInfo is required, and everything else
 * defaults to off or null.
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
     * Every display of this path reports the DETAILS_PAGE view event.
     */
    override val pageViewEvent: UserViewsPage
        get() = UserViewsPage(GardaRoAnalytics.DETAILS_PAGE)
}
