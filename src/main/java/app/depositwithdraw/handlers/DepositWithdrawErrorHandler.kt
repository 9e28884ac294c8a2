package app.depositwithdraw.handlers

import app.savings9.SavingsRenderingFailure
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter
import app.savings.depositwithdraw.SavingsFlowType.DEPOSIT
import app.savings.depositwithdraw.SavingsFlowType.TRANSFER_OUT

internal class DepositWithdrawErrorHandler(private val screen: DepositWithdrawFormPresenter) :
    (Throwable) -> Unit {

  override fun invoke(e: Throwable) {
    // This when must cover every SavingsFlowType, so a new type fails to compile until it is mapped.
    val returnException =
        when (screen.formPathParams.flow) {
          DEPOSIT -> SavingsRenderingFailure.DEPOSIT_REVIEW_RENDERING_FAILURE
          TRANSFER_OUT -> SavingsRenderingFailure.TRANSFER_OUT_REVIEW_RENDERING_FAILURE
        }
    // The failure is logged before the error reaches the view.
    screen.trackingGateway.logEvent(returnException)
    screen.view.showError(e)
  }
}
