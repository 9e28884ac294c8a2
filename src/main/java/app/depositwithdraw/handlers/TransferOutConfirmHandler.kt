/*
 * Applies the transfer-out confirmation result to the presenter. On success it builds the
 * confirmation from the response, shows it in place of the current screen and marks the secondary
 * trace successful. On a network or server error it raises the error dialog on the loaded form and
 * marks the trace failed.
 */
package app.depositwithdraw.handlers

import app.network.result.ApiResult
import app.performance.PerformanceTracker
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormPageState
import com.eldarix.savings.v2.implementation.depositwithdraw.DepositWithdrawFormPresenter
import com.eldarix.savings.v2.network.money.PostTransferOutConfirmMobileResponse
import navigation3.NavigationMode

internal class TransferOutConfirmHandler(
  private val viewModel: DepositWithdrawFormPresenter,
) : (ApiResult<*, *>) -> Unit {
  override fun invoke(result: ApiResult<*, *>): Unit = with(viewModel) {
    when (result) {
      is ApiResult.SuccessResponse -> {
        // Expects a non-null body of the transfer-out response type; it fills the second argument
        // of createConfirmation, and the deposit argument stays null.
        val data = result.body!! as PostTransferOutConfirmMobileResponse
        view.showItem(
          confirmationPathProvider.createConfirmation(
            null,
            data,
            formPathParams.flow,
          ),
          NavigationMode.REPLACE_CURRENT,
        )
        secondaryTrace?.setStatus(PerformanceTracker.TrackingStatus.Success)
      }
      is ApiResult.NetworkError -> {
        // Expects the page to be Loaded already. copy keeps every other field while showing the
        // dialog and clearing the slide CTA's loading flag.
        val currentState = pageState as DepositWithdrawFormPageState.Loaded
        pageState = currentState.copy(showErrorDialog = true, slideCtaLoading = false)
        secondaryTrace?.setStatus(PerformanceTracker.TrackingStatus.Error(null))
      }
      is ApiResult.ServerErrorResponse -> {
        val currentState = pageState as DepositWithdrawFormPageState.Loaded
        pageState = currentState.copy(showErrorDialog = true, slideCtaLoading = false)
        secondaryTrace?.setStatus(PerformanceTracker.TrackingStatus.Error(null))
      }
    }
  }
}
