/*
 * Turns a checkout exit into a one-item Single of a navigation result. Terminal and Failure exits
 * get their path from checkoutExitPathProvider, using the listener and sourceId. Each result is
 * built before Single.just wraps it, so any exception from a provider is also thrown at call time.
 */
package app.flow2

import app.shopping.checkout.ActionListener
import app.shopping.checkout.CheckoutExit
import com.eldarix.actions.implementation.NavigationActionClickHandlerException
import io.reactivex.rxjava3.core.Single
import navigation3.NavigationMode
import app.onboarding.state.PfResult

class CheckoutExitHandler(
    val flow: ActionListener,
    val presenter: FlowActionHandler,
    val sourceId: String,
) : (CheckoutExit) -> Single<out PfResult> {
    /**
     * Exits other than Terminal, Failure or Success throw at call time, not as a Single error.
     */
    override fun invoke(exit: CheckoutExit): Single<out PfResult> =
    when (exit) {
        is CheckoutExit.Terminal, is CheckoutExit.Failure -> Single.just(
            presenter.checkoutExitPathProvider.create(exit, flow, sourceId)
        )
        is CheckoutExit.Success -> when (flow) {
            // For these four listener kinds, a Success exit replaces the history with the first
            // home path built with defaultToBuy = true. Any other listener goes back to the
            // previous flow with a null path.
            ActionListener.Primary, ActionListener.Default, is ActionListener.Params, ActionListener.Sentinel -> Single.just(
                PfResult.PfEffect.NavigateEffect(
                    path = presenter.homePathProvider.build(defaultToBuy = true).first(),
                    navigationMode = NavigationMode.REPLACE_HISTORY,
                )
            )
            else -> Single.just(
                PfResult.PfEffect.NavigateEffect(
                    path = null,
                    navigationMode = NavigationMode.GO_TO_PREVIOUS_FLOW,
                )
            )
        }
        else -> throw NavigationActionClickHandlerException("Invalid checkout pf exit: $exit")
    }
}
