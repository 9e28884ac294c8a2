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
     * Exits other than Action or Proceed throw at call time, not as a Single error.
     */
    override fun invoke(exit: CheckoutExit): Single<out PfResult> =
    when (exit) {
        is CheckoutExit.Action -> Single.just(
            presenter.checkoutExitPathProvider.resolve(exit, flow, sourceId)
        )
        is CheckoutExit.Proceed -> when (flow) {
            is ActionListener.Flow, ActionListener.Start, is ActionListener.Page, ActionListener.Root -> Single.just(
                PfResult.PfEffect.NavigateEffect(
                    pageOptions = presenter.homePathProvider.provide(replaceHistory = true).first(),
                    navigationMode = NavigationMode.REPLACE_HISTORY,
                )
            )
            else -> Single.just(
                PfResult.PfEffect.NavigateEffect(
                    pageOptions = null,
                    navigationMode = NavigationMode.GO_TO_PREVIOUS_FLOW,
                )
            )
        }
        else -> throw NavigationActionClickHandlerException("Invalid checkout pf exit: $exit")
    }
}
