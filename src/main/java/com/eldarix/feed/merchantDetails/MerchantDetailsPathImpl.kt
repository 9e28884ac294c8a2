package com.eldarix.feed.merchantDetails

import app.analytics4.AnalyticsPages
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.guarantee.network.response.DeclineFlowCopy
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant
import app.model.EventMetadata
import analytics.page.withArea
import paths.PageOptions
import app.resources3.LayoutIds
import app.feed.action.ShopOriginInfo

/**
 * This screen displays details for the merchant
 *
 * @param merchantAri The ARI refering to the merchant
 * @param shopOriginInfo The origin info for shopping items
 *
 * @param flowCopy Used for decline flow CTA copy.
 * @param showVirtualCard Used for decline flow. Determines whether we should show VC after the decline flow.
 *
 * @param inStoreMerchant InStoreMerchant model
 *
 * @param awardAri ARI for granting awards
 * @param trackingContext Data used to track event call backs for this entity
 * @param searchMatchType The match type of the retailer search result item to display for analytics
 * @param referralProductArea The product area that referred the user viewing the merchant details page
 * @param shouldHideShopActions Whether shop actions should be hidden
 */
data class MerchantDetailsPathImpl(
  val merchantAri: String,
  val shopOriginInfo: ShopOriginInfo,
  val flowCopy: DeclineFlowCopy?,
  var showVirtualCard: Boolean,
  val inStoreMerchant: InStoreMerchant?,
  val awardAri: String?,
  val trackingContext: MarketplaceEntityMetadata?,
  val searchMatchType: String?,
  val referralProductArea: ProductArea?,
  val shouldHideShopActions: Boolean
) : PageOptions(
  LayoutIds.merchant_details_page
) {

  /**
   * Built in a getter, so a new page and event are created on every read rather than stored on the
   * path.
   */
  override val pageView: UserViewsPage
    get() {
      // The referring product area may be null and is passed through unchanged.
      val page: Page = AnalyticsPages.merchantDetails.withArea(referralProductArea)
      // Ties the page view to this merchant's ARI.
      return UserViewsPage(page, merchantAri = merchantAri)
    }

  /**
   * The tracking context is returned as the screen state as is, so this is null whenever no
   * tracking context was given.
   */
  override fun getScreenState(): EventMetadata? = trackingContext
}
