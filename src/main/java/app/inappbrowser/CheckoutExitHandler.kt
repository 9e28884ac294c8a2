/*
 * Maps a checkout exit to a single navigation result. Terminal and Failure exits are handed to
 * checkoutExitPathProvider together with the current flow and merchant id. Success goes home with
 * history replaced for four flow kinds, and returns to the previous flow for any other kind.
 */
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
    // Exits other than Terminal, Failure and Success throw instead of producing a result.
    return when (exit) {
      is CheckoutExit.Terminal, is CheckoutExit.Failure -> Single.just(
          viewModel.checkoutExitPathProvider.create(exit, currentFlow, merchantId))
      is CheckoutExit.Success -> {
        // Primary and Params are matched by type, while Default and Sentinel are compared by
        // equality, as single values.
        if (currentFlow is ActionListener.Primary ||
            currentFlow == ActionListener.Default ||
            currentFlow is ActionListener.Params ||
            currentFlow == ActionListener.Sentinel) {
          // Only the first built path is used; an empty list makes first() throw
          // NoSuchElementException.
          val pageOptions = viewModel.homePathProvider.build(defaultToBuy = true).first()
          Single.just(PfResult.PfEffect.NavigateEffect(pageOptions, NavigationMode.REPLACE_HISTORY))
        } else {
          // No page options are passed here; the effect is carried by the navigation mode alone.
          Single.just(PfResult.PfEffect.NavigateEffect(null, NavigationMode.GO_TO_PREVIOUS_FLOW))
        }
      }
      else -> throw RuntimeException("Invalid checkout pf exit: $exit")
    }
  }
}
