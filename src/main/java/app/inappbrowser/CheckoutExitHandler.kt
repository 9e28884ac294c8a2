package app.inappbrowser

import app.onboarding.state.PfResult
import app.shopping.checkout.CheckoutExit
import app.shopping.checkout.ActionListener
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode

internal class CheckoutExitHandler(
  private val currentFlow: ActionListener,
  private val viewModel: InAppBrowserPresenter,
  private val merchantId: String
) : (CheckoutExit) -> Single<PfResult> {

  override fun invoke(exit: CheckoutExit): Single<PfResult> {
    // Exits other than Result and Back throw instead of producing a result.
    return when (exit) {
      is CheckoutExit.Result -> Single.just(
          viewModel.checkoutExitPathProvider.getPfResult(exit, currentFlow, merchantId))
      is CheckoutExit.Back -> {
        // Primary, Default, Params and Sentinel flows go home with history replaced; any other
        // flow returns to the previous flow.
        if (currentFlow is ActionListener.Primary ||
            currentFlow == ActionListener.Default ||
            currentFlow is ActionListener.Params ||
            currentFlow == ActionListener.Sentinel) {
          // first() throws if no home paths are returned.
          val pageOptions = viewModel.homePathProvider.getHomePaths(fromCheckout = true).first()
          Single.just(PfResult.PfEffect.NavigateEffect(pageOptions, NavigationMode.REPLACE_HISTORY))
        } else {
          Single.just(PfResult.PfEffect.NavigateEffect(null, NavigationMode.GO_TO_PREVIOUS_FLOW))
        }
      }
      else -> throw RuntimeException("Invalid checkout pf exit: $exit")
    }
  }
}
