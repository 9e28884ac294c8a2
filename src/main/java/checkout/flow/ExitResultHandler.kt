/*
 * Handles the identity flow's exit for a started checkout. A Success result continues with
 * handleStepResponse on the stored checkout response, and every other result completes checkout as
 * a Redirect failure.
 */
package checkout.flow

import app.onboarding.state.PfResult
import app.shopping.checkout.CheckoutExit
import app.verify.PfResponseCountResult
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode

internal class ExitResultHandler(
    private val checkoutFlow: CheckoutPfPresenter,
    private val response: CheckoutPfResponse
) : (PfResponseCountResult) -> Single<PfResult> {

  override fun invoke(exit: PfResponseCountResult): Single<PfResult> {
    return when (exit) {
      is PfResponseCountResult.Success -> {
        // With numOfResponses 2 the next step replaces the current screen. With 1 or 0 it is
        // appended.
        val navigationMode =
            if (exit.numOfResponses > 1) NavigationMode.REPLACE_CURRENT
            else NavigationMode.APPEND
        checkoutFlow.handleStepResponse(response, navigationMode)
      }

      else -> {
        // Fail, like any other identity-flow outcome, ends checkout as a Redirect failure.
        checkoutFlow.onPfComplete(CheckoutExit.Failure.Redirect)
      }
    }
  }
}
