package app.funding.ui

import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter
import app.onboarding.state.PfResult

/**
 * Forwards a flow result to the success presenter's result listener.
 */
class ApprovedPageResultForwarder(private val page: GuaranteeSuccessPresenter) : Function1<PfResult, Unit> {
    override fun invoke(result: PfResult) {
        // Passes each result straight on, reading the listener at the moment of the call.
        page.pfResultListener.onPfResult(result)
    }
}
