/*
 * A fallback merchant-details navigation effect is built first. A shop-online exit opens a virtual
 * card checkout browser in place of the current page. A shop-in-store exit starts a checkout for
 * the in-store merchant, whose own exits go through CheckoutExitHandler. Close exits and error
 * exits other than auth failure reuse the fallback effect.
 */
package app.inappbrowser

import app.browser.BrowserInfo.VirtualCardBrowserInfo.VirtualCardCheckoutBrowserInfo
import app.browser.PageName
import app.onboarding.state.PfResult
import app.cybefen.JaldelinExit
import app.shopping.checkout.ActionListener
import app.shopping.checkout.CheckoutParams
import app.feed.action.ShopOriginInfo
import app.merchant.MerchantDetailsPathFactory
import com.eldarix.coreprequal.api.InvalidCoreJaldelinPfExitException
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant
import peltatra.jaldelinFromCreditInfo
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode

/**
 * Turns jaldelin exits from the merchant details flow into navigation effects or an in-store
 * checkout.
 */
internal class MerchantDetailsExitHandler(
  private val viewModel: InAppBrowserPresenter,
  private val merchant: Merchant,
  private val paymentContext: ShopOriginInfo,
  private val installmentInfo: InstallmentInfo,
  private val showJaldelin: Boolean,
  private val inStoreMerchant: InStoreMerchant
) : (JaldelinExit) -> Single<PfResult> {
  override fun invoke(exit: JaldelinExit): Single<PfResult> {
    // Built on every call, even for branches that ignore it, so merchant.ari!! throws
    // NullPointerException for any exit when the merchant has no ari.
    val pageOptions =
        MerchantDetailsPathFactory.MerchantDetailsPathDefaults.createPathWithDefaults(
            viewModel.merchantDetailsPathProvider, merchant.ari!!, paymentContext, null, null, null,
            null, null, 0x3DC)
    // Shared by CloseExit and by every ErrorExit other than AuthFailExit; REPLACE_CURRENT swaps
    // out the current page.
    val effect = PfResult.PfEffect.NavigateEffect(
        pageOptions, NavigationMode.REPLACE_CURRENT)
    // Unlisted navigation exits throw InvalidCoreJaldelinPfExitException; auth failure returns home
    // with history replaced.
    return when (exit) {
      is JaldelinExit.NavigationExit -> when (exit) {
        is JaldelinExit.NavigationExit.ShopOnlineExit -> Single.just(
            PfResult.PfEffect.NavigateEffect(VirtualCardCheckoutBrowserInfo(merchant, null,
                creditInfo = installmentInfo, browserOrigin = PageName.UNIVERSAL_SEARCH,
                referralProductArea = viewModel.productArea).let { browserInfo ->
              viewModel.browserPathProvider.createBrowserPath(null, browserInfo, null,
                  paymentContext, false, showJaldelin, true)
            }, NavigationMode.REPLACE_CURRENT))
        is JaldelinExit.NavigationExit.ShopInStoreExit -> {
          // This same Params value is both the flow given to CheckoutExitHandler and the
          // checkoutPfOrigin. Because it is a Params, a Success exit from this checkout navigates
          // home with history replaced.
          val actionListenerParams = ActionListener.Params(installmentInfo, null, paymentContext)
          // CheckoutExitHandler receives the original merchant's ari. The merchant passed to
          // createCheckout is a copy that carries the in-store ari, name, public key and loan
          // limits. The CheckoutParams pair exit.amount with a value derived from installmentInfo
          // and the resolver's locale.
          viewModel.checkoutCoordinatorFactory.createScreen(
              CheckoutExitHandler(actionListenerParams, viewModel, merchant.ari!!)).let { coordinator ->
            coordinator.createCheckout(merchant = merchant.copy(ari = inStoreMerchant.merchantAri,
                name = inStoreMerchant.merchantName, publicApiKey = inStoreMerchant.publicApiKey,
                minLoanAmount = inStoreMerchant.minLoanAmount,
                maxLoanAmount = inStoreMerchant.maxLoanAmount), loanTypeData = CheckoutParams(exit.amount,
                jaldelinFromCreditInfo(installmentInfo, viewModel.resolver.getLocale())),
                subpath = null, replaceCurrent = false, checkoutPfOrigin = actionListenerParams,
                merchantAri = null, eventId = null, cardType = null)
          }
        }
        is JaldelinExit.NavigationExit.CloseExit -> Single.just(effect)
        else -> throw InvalidCoreJaldelinPfExitException("Invalid exit for MDP flow. Exit: $exit")
      }
      is JaldelinExit.ErrorExit -> when (exit) {
        is JaldelinExit.ErrorExit.AuthFailExit -> Single.just(
            PfResult.PfEffect.NavigateEffect(
                viewModel.homePathProvider.build().first(),
                NavigationMode.REPLACE_HISTORY))
        else -> Single.just(effect)
      }
    }
  }
}
