/*
 * Carries a merchant with its lane section data as impression metadata for the end-of-loan shop
 * lane.
 */
package app.notificationcenter

import app.feed.action.MerchantUi
import app.promotions.ui.ImpressionMetadata
import app.evtanix.EvtaNixLaneSectionData

internal data class EndOfLoanShopLaneMerchantImpressionMetadata(
  val merchant: MerchantUi,
  val evtaNixLaneSectionData: EvtaNixLaneSectionData,
) : ImpressionMetadata
