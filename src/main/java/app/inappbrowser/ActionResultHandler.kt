/*
 * Finishes resolving an action in the in-app browser. A resolved in-app-browser or
 * merchant-deep-link action is passed to the presenter's logAction together with the context
 * stored in this handler. An empty result falls back to opening merchant details for the original
 * action. Any other resolved action type throws IllegalStateException.
 */
package app.inappbrowser

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.network.response.DeclineFlowCopy
import com.eldarix.shopping.network.api.anywhere.Action
import navigation3.NavigationMode
import app.feed.action.ShopOriginInfo
import app.merchant.MerchantDetailsPathFactory
import java.util.Optional

class ActionResultHandler(
  private val caller: String,
  private val installmentInfo: InstallmentInfo,
  private val marketplaceConfig: ShopOriginInfo,
  private val metadata: MarketplaceEntityMetadata?,
  private val offerAri: String?,
  private val jaldelinCopy: DeclineFlowCopy?,
  private val eventId: String?,
  private val isMdpBottomSheet: Boolean,
  private val useAffirmCheckout: Boolean,
  private val action: Action,
  private val inAppBrowserPresenter: InAppBrowserPresenter
) : (Optional<Action>) -> Unit {
  override fun invoke(optionalAction: Optional<Action>) {
    // Hidden before branching, so the loading indicator is cleared on every path, including the
    // throwing one.
    inAppBrowserPresenter.page.setLoadingVisible(false)
    if (optionalAction.isPresent) {
      val resultAction = optionalAction.get()
      when (resultAction) {
        is Action.ActionInAppBrowser, is Action.ActionMerchantDeepLink -> {
          inAppBrowserPresenter.logAction(resultAction, caller, installmentInfo, marketplaceConfig, metadata, offerAri,
              jaldelinCopy, eventId, isMdpBottomSheet, useAffirmCheckout)
        }
        else -> error("Unexpected action found")
      }
    } else {
      // The empty branch requires the constructor's action to be an ActionMerchantDetails; any
      // other type makes this cast throw ClassCastException.
      val merchantDetails = action as Action.ActionMerchantDetails
      val pageOptions = MerchantDetailsPathFactory.MerchantDetailsPathDefaults.createPathWithDefaults(
          inAppBrowserPresenter.merchantDetailsPathProvider,
          merchantDetails.data.merchantAri,
          marketplaceConfig,
          null,
          null,
          metadata,
          merchantDetails.data.searchMatchType,
          inAppBrowserPresenter.productArea,
          0x21C)
      // APPEND adds the merchant details page on top of the current one instead of replacing it.
      inAppBrowserPresenter.page.showItem(pageOptions, NavigationMode.APPEND)
    }
  }
}
