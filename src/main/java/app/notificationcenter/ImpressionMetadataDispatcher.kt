/*
 * Turns each (index, merchant) impression into EndOfLoanShopLaneMerchantImpressionMetadata with
 * the fixed section data; only the merchant and the section data reach the callback.
 */
package app.notificationcenter

import app.feed.action.MerchantUi
import app.promotions.ui.ImpressionMetadata
import app.evtanix.EvtaNixLaneSectionData

internal class ImpressionMetadataDispatcher(
  private val callback: (ImpressionMetadata) -> Unit,
  private val sectionData: EvtaNixLaneSectionData,
) : (Int, MerchantUi) -> Unit {
  override fun invoke(index: Int, merchant: MerchantUi) {
    callback(EndOfLoanShopLaneMerchantImpressionMetadata(merchant, sectionData))
  }
}
