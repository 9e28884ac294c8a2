/*
 * Turns each (index, merchant) interaction into EndOfLoanShopLaneMerchantInteractionMetadata with
 * the fixed section data; only the merchant and the section data reach the callback.
 */
package app.notificationcenter

import app.feed.action.MerchantUi
import app.promotions.ui.InteractionMetadata
import app.evtanix.EvtaNixLaneSectionData

internal class InteractionMetadataDispatcher(
  private val callback: (InteractionMetadata) -> Unit,
  private val sectionData: EvtaNixLaneSectionData,
) : (Int, MerchantUi) -> Unit {
  override fun invoke(index: Int, merchant: MerchantUi) {
    callback(EndOfLoanShopLaneMerchantInteractionMetadata(merchant, sectionData))
  }
}
