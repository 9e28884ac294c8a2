package app.funding.ui

import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter
import app.onboarding.state.PfResult

/**
 * Forwards a flow result to the success presenter's result listener.
 */
class ApprovedPageResultLambda(private val page: GuaranteeSuccessPresenter) : Function1<PfResult, Unit> {
    override fun invoke(it: PfResult) {
        // Forwards every result unfiltered to the listener read at call time.
        page.pfResultListener.onPfResult(it)
    }
}
