/*
 * One callback class that serves four unrelated targets, chosen by mode, where each mode fixes
 * both the target type and the payload type. A mismatched target or payload fails with a
 * ClassCastException.
 */
package app.callbacks3

import app.card.CardTabPresenter
import com.eldarix.auth.implementation.identity.IdentityPfEnvelopePresenter
import com.eldarix.pelvofen.implementation.card.ui.CardPage
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter
import app.savings.depositwithdraw.DepositAmountPathFactory
import app.limits.AccountLimitsViewModel
import navigation3.NavigationMode
import app.onboarding.state.PfResult
import app.savings9.SavingsRenderingFailure

class ResultActionHandler(
    private val target: Any,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (mode) {
            // The payload is ignored here. Whatever arrives is reported as a file download
            // failure.
            0 -> {
                (target as DirectDepositHowToEnrollPresenter).page.reportError(
                    RuntimeException("Unable to download file"),
                )
            }
            // The payload is ignored, and a limits-tab rendering failure is logged.
            1 -> {
                val viewModel = target as AccountLimitsViewModel
                viewModel.trackingGateway.logEvent(SavingsRenderingFailure.LIMITS_TAB_RENDERING_FAILURE)
            }
            2 -> {
                val metadata = p as DepositWithdrawMetadata
                // The presenter's loadingState must be a CardPage. The deposit amount path is
                // built from the presenter's factory and the metadata, then appended.
                val presenter = target as CardTabPresenter
                (presenter.loadingState as CardPage).showItem(
                    DepositAmountPathFactory.DefaultAmountPathFactory.createDefaultAmountPath(
                        presenter.depositWithdrawAmountPathFactory,
                        metadata,
                    ),
                    NavigationMode.APPEND,
                )
            }
            else -> {
                // Mode 3 and any other unlisted mode expect a PfResult.
                val pfResult = p as PfResult
                (target as IdentityPfEnvelopePresenter).pfResultHandler.handle(pfResult)
            }
        }
    }
}
