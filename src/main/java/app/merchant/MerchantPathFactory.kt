/*
 * Builds merchant details paths by passing each argument straight into MerchantDetailsPathImpl.
 * awardAri is always null, so paths made here never carry an award, while ExitToPathMapper copies
 * awardAri from an existing path.
 */
package app.merchant

import app.feed.action.ShopOriginInfo
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.feed.merchantDetails.MerchantDetailsPathImpl
import com.eldarix.guarantee.network.response.DeclineFlowCopy
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant

class MerchantPathFactory : MerchantDetailsPathFactory {
  override fun createPath(
    merchantAri: String,
    shopOriginInfo: ShopOriginInfo,
    flowCopy: DeclineFlowCopy?,
    showVirtualCard: Boolean,
    inStoreMerchant: InStoreMerchant?,
    trackingContext: MarketplaceEntityMetadata?,
    searchMatchType: String?,
    referralProductArea: ProductArea?,
    shouldHideShopActions: Boolean
  ): MerchantDetailsPathImpl {
    // Named arguments keep each value in its own field even though several share a type, such as
    // the nullable strings and the two booleans.
    return MerchantDetailsPathImpl(
      merchantAri = merchantAri,
      shopOriginInfo = shopOriginInfo,
      flowCopy = flowCopy,
      showVirtualCard = showVirtualCard,
      inStoreMerchant = inStoreMerchant,
      awardAri = null,
      trackingContext = trackingContext,
      searchMatchType = searchMatchType,
      referralProductArea = referralProductArea,
      shouldHideShopActions = shouldHideShopActions
    )
  }
}
