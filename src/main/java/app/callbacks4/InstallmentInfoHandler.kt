/*
 * Handles two success callbacks by kind. For the onboarding presenter it ends loading and copies
 * the received installment info into the view state. For the Ixsafen coordinator it logs a
 * step-complete event and then passes the flow result to the coordinator's pfResultHandler.
 */
package app.callbacks4

import analytics.TrackingListener
import analytics.events5.AnalyticsEvent2
import app.onboarding.state.PfResult
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.ixsafen.implementation.IxsafenCoordinator

// kind 0 stores the loaded installment info; any other kind completes an Ixsafen step.
class InstallmentInfoHandler(
    val owner: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val info = p1 as InstallmentInfo
                val presenter = owner as OnboardingIntroPresenter
                presenter.viewModel.setViewLoading(false)
                val viewModel = presenter.viewModel
                // The state is copied with only installmentInfo replaced, so every other field
                // keeps its current value.
                viewModel.setState(
                    viewModel.state.copy(installmentInfo = info)
                )
            }
            else -> {
                val pfResult = p1 as PfResult
                val coordinator = owner as IxsafenCoordinator
                TrackingListener.Defaults.logEventDefaults(
                    coordinator.trackingGateway,
                    AnalyticsEvent2.IXSAFEN_STEP_COMPLETE,
                    null,
                    null,
                    6
                )
                coordinator.pfResultHandler.handlePfResult(pfResult)
            }
        }
        return Unit
    }
}
