/*
 * Turns an in-app browser navigation action into a page to open by choosing browser details from
 * the action's browser type and handing them to the injected BrowserPathFactory. isEligible is the
 * gate that createFlowAction relies on: only actions that pass it may be passed on to
 * createFlowAction.
 */
package app.browser3

import app.browser.BrowserInfo
import app.browser.BrowserPathFactory
import app.browser.PageName
import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import paths.PageOptions
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.InAppBrowserAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.Merchant

class InAppBrowserActionMapper(@JvmField val browserPathProvider: BrowserPathFactory) :
  InstallmentFlowActions {
  /**
   * Eligibility depends only on the action's runtime type; creditInfo is not consulted.
   */
  override fun isEligible(action: AppNavigationActionV1, creditInfo: InstallmentInfo) =
    action is InAppBrowserAction

  override fun createFlowAction(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo,
    shopOriginInfo: ShopOriginInfo,
    tracker: TrackerV3?
  ): Either<PageOptions, FlowAction> {
    // This cast throws ClassCastException for any other action type, so callers must check
    // isEligible first.
    action as InAppBrowserAction

    // Because this when is used as a value without an else branch, it compiles only if these three
    // branches cover every browser type.
    val browserInfo = when (action.browserType) {
      InAppBrowserAction.BrowserType.pos -> {
        BrowserInfo.CheckoutBrowserInfo(
          merchantUrl = action.merchantLandingUrl,
          merchantAri = action.merchantAri,
          landingPage = PageName.UNIVERSAL_SEARCH_V2,
          merchantName = action.merchantName
        )
      }
      InAppBrowserAction.BrowserType.pos_hosted -> {
        BrowserInfo.HostedCheckoutBrowserInfo(
          merchantUrl = action.merchantLandingUrl,
          merchantAri = action.merchantAri,
          landingPage = PageName.UNIVERSAL_SEARCH_V2,
        )
      }
      InAppBrowserAction.BrowserType.vcn -> {
        // Only the vcn branch bundles the merchant fields, including publicApiKey, into a Merchant
        // and passes creditInfo along.
        BrowserInfo.VirtualCardBrowserInfo.VirtualCardCheckoutBrowserInfo(
          merchant = Merchant(
            name = action.merchantName,
            publicApiKey = action.publicApiKey,
            landingUrl = action.merchantLandingUrl,
            ari = action.merchantAri
          ),
          offerAri = action.offerAri,
          landingPage = PageName.UNIVERSAL_SEARCH_V2,
          creditInfo = creditInfo
        )
      }
    }

    // Every path returns Left with page options; this mapper never produces a Right FlowAction.
    return Either.Left(
      browserPathProvider.createBrowserPath(
        browserInfo = browserInfo,
        shopOriginInfo = shopOriginInfo
      )
    )
  }
}
