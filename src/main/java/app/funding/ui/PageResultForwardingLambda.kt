package app.funding.ui

import com.eldarix.guarantee.implementation.compose.pages.JaldelinPresenter
import app.onboarding.state.PfResult

/**
 * Forwards a flow result to the jaldelin presenter's result listener.
 */
class PageResultForwardingLambda(private val page: JaldelinPresenter) : Function1<PfResult, Unit> {
    /**
     * The listener is read at call time, not when this lambda is created.
     */
    override fun invoke(result: PfResult) {
        page.pfResultListener.onPfResult(result)
    }
}
