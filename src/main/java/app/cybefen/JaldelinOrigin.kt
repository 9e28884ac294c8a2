/*
 * Describes where the Jaldelin flow was opened from; every origin exposes a page type string.
 */
package app.cybefen

import app.feed.action.ShopOriginInfo
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.network.response.DeclineFlowCopy

sealed class JaldelinOrigin {
  abstract val originatingPageType: String

  /**
   * Carries credit info, merchantAri, optional decline copy and the shop origin; the page type has
   * a default that callers may override.
   */
  data class CoreJaldelinPfMerchantDetailsOrigin(
    override val originatingPageType: String = "merchant_detail_page",
    val creditInfo: InstallmentInfo,
    val merchantAri: String,
    val flowCopy: DeclineFlowCopy?,
    val shopOrigin: ShopOriginInfo,
  ) : JaldelinOrigin()

  /**
   * Holds only the page type.
   */
  data class CoreJaldelinPfCardTabSearchOrigin(
    override val originatingPageType: String = "merchant_detail_page",
  ) : JaldelinOrigin()
}
