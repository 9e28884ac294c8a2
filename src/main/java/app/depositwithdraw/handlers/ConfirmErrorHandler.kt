/*
 * Handles a failure while confirming a deposit or transfer-out by logging a flow-specific
 * rendering-failure event, showing the error on the presenter's view and marking the secondary
 * performance trace as failed.
 */
package app.depositwithdraw.handlers

import app.performance.PerformanceTracker
import app.savings.depositwithdraw.SavingsFlowType
import app.savings9.SavingsRenderingFailure
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter

internal class ConfirmErrorHandler(
  private val viewModel: DepositWithdrawFormPresenter,
) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable): Unit = with(viewModel) {
    // Each flow type logs its own failure event, and only DEPOSIT and TRANSFER_OUT are matched
    // here.
    when (formPathParams.flow) {
      SavingsFlowType.DEPOSIT -> trackingGateway.logEventDefaults(
        event = SavingsRenderingFailure.DEPOSIT_CONFIRMATION_RENDERING_FAILURE,
      )
      SavingsFlowType.TRANSFER_OUT -> trackingGateway.logEventDefaults(
        event = SavingsRenderingFailure.TRANSFER_OUT_CONFIRMATION_FAILURE,
      )
    }

    view.showError(throwable = throwable)
    secondaryTrace?.setStatus(PerformanceTracker.TrackingStatus.Error(throwable))
  }
}
