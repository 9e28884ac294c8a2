/*
 * A PfResultSource that ignores the incoming result. It completes checkout through the presenter's
 * onPfComplete, using the Redirect failure given at construction.
 */
package checkout.flow

import app.onboarding.state.PfResult
import app.onboarding.state.PfResult.InternalPfResult
import app.onboarding.state.PfResult.PfResultSource
import app.shopping.checkout.CheckoutExit
import io.reactivex.rxjava3.core.Single

internal class RetryFailureAction(
    private val checkoutFlow: CheckoutPfPresenter,
    private val failure: CheckoutExit.Failure.Redirect,
) : PfResultSource {

  override fun process(result: InternalPfResult): Single<PfResult> = checkoutFlow.onPfComplete(failure)

}
