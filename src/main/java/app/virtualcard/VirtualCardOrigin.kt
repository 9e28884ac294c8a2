/*
 * Lists the entry points a virtual card display can be opened from; toDisplayOrigin turns each one
 * into an ActionListener.
 */
package app.virtualcard

import app.browser.BrowserInfo
import app.feed.action.ShopOriginInfo
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.network.response.DeclineFlowCopy
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant

/**
 * Encapsulates entry point for virtual card display
 */
sealed class VirtualCardOrigin {
  data class VirtualCardDisplayBrowserOrigin(
    val browserInfo: BrowserInfo.VirtualCardBrowserInfo,
    val eventId: String?
  ): VirtualCardOrigin()

  /**
   * toDisplayOrigin reads only creditInfo, flowCopy and shopOrigin; shopData and eventId default
   * to null so callers may leave them out.
   */
  data class VirtualCardDisplayMerchantDetailsOrigin(
    val creditInfo: InstallmentInfo,
    val flowCopy: DeclineFlowCopy?,
    val shopOrigin: ShopOriginInfo,
    val eCommerceMerchantAri: String?,
    val shopData: String? = null,
    val inStoreMerchant: InStoreMerchant?,
    val eventId: String? = null
  ): VirtualCardOrigin()

  /**
   * The spending and card tab entries carry no data, so single objects are enough.
   */
  data object VirtualCardDisplaySpendingOrigin: VirtualCardOrigin()
  data object VirtualCardDisplayCardTabOrigin: VirtualCardOrigin()
}
