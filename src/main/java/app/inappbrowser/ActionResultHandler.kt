package app.inappbrowser

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.network.response.DeclineFlowCopy
import com.eldarix.shopping.network.api.anywhere.Action
import navigation3.NavigationMode
import app.feed.action.ShopOriginInfo
import java.util.Optional

class ActionResultHandler(
  private val viewModel: InAppBrowserPresenter,
  private val ari: String,
  private val installmentInfo: InstallmentInfo,
  private val paymentContext: ShopOriginInfo,
  private val metadata: MarketplaceEntityMetadata,
  private val pageId: String,
  private val declineFlowCopy: DeclineFlowCopy,
  private val source: String,
  private val forceDeepLink: Boolean,
  private val action: Action
) : (Optional<Action>) -> Unit {
  override fun invoke(optionalAction: Optional<Action>) {
    // Hidden first, whether or not an action came back.
    viewModel.page.setLoadingVisible(false)
    if (optionalAction.isPresent) {
      val resultAction = optionalAction.get()
      // Only in-app browser and merchant deep link actions are logged; any other present action
      // throws IllegalStateException.
      when (resultAction) {
        is Action.ActionInAppBrowser, is Action.ActionMerchantDeepLink -> {
          viewModel.logAction(resultAction, ari, installmentInfo, paymentContext, metadata, pageId,
              declineFlowCopy, source, forceDeepLink = forceDeepLink)
        }
        else -> error("Unexpected action found")
      }
    } else {
      // An empty result requires the original action to be merchant details; otherwise this cast
      // throws ClassCastException.
      val merchantDetails = action as Action.ActionMerchantDetails
      val pageOptions = viewModel.merchantDetailsPathProvider.createPathWithDefaults(
          merchantDetails.data.merchantAri,
          paymentContext,
          merchantInfo = metadata,
          searchMatchType = merchantDetails.data.searchMatchType,
          productArea = viewModel.productArea)
      // APPEND keeps the current page in history below merchant details.
      viewModel.page.navigate(pageOptions, NavigationMode.APPEND)
    }
  }
}
