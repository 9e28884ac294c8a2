/*
 * Describes the editorial details destination: module id, credit info, shop origin, optional deep
 * link data and a mutable welcome flag. It maps to the editorial_detail_page layout and its page
 * provider, and tags analytics "deeplink" when deep link data is present and "shop" otherwise.
 */
package com.eldarix.monolith.flow.editorial_details

import com.eldarix.guarantee.api.models.InstallmentInfo as CreditInfo
import destination.Destination
import editorialanalytics.MerchantInfoImpl
import editorialpage.EditorialDetailsPageProvider
import paths.FlowPath
import analytics.events5.AnalyticsEvent2
import com.eldarix.central.R.layout as PageName
import pathanalytics.MerchantInfo
import pathevents.FlowPathListener
import app.feed.action.ShopOriginInfo
import welcome.CdnClient

/**
 * The flag is a constructor var, so it takes part in equals and hashCode, and changing it changes
 * equality.
 */
data class EditorialDetailsPath(
  val moduleId: String,
  val creditInfo: CreditInfo,
  val shopOriginInfo: ShopOriginInfo,
  val deepLinkData: String? = null,
  override var showWelcomeCashbackDialog: Boolean = false
) : FlowPath(PageName.editorial_detail_page), FlowPathListener, CdnClient {
  /**
   * copy keeps every other field, including the current welcome flag value.
   */
  override fun withCreditInfo(creditInfo: CreditInfo): FlowPath = copy(creditInfo = creditInfo)
  override fun pageConfig(): Destination = Destination(
      EditorialDetailsPageProvider)

  // Tells whether the page was opened from a deep link or from the shop.
  override fun analyticsProperties(): Map<String, String> {
    return mapOf("path" to if (deepLinkData != null) "deeplink" else "shop")
  }

  /**
   * Uses the same null test as analyticsProperties.
   */
  override fun analyticsEvent(): MerchantInfo = MerchantInfoImpl(if (deepLinkData != null) "deeplink" else "shop")

  override fun impressionEvent() = AnalyticsEvent2.IA_EDITORIAL_DETAILS_IMPRESSION
}
