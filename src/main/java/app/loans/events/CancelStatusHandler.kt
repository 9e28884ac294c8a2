/*
 * Reacts to the outcome of a loan cancel by driving the presenter's page: a server error goes to
 * onError, and a success restarts the flow, first updating the browser card's info when the card
 * was shown from the browser.
 */
package app.loans.events

import app.loans.events.LoanPresenter.CancelLoanResult
import app.virtualcard.VirtualCardOrigin
import app.browser.VcnButtonState
import io.reactivex.rxjava3.functions.Consumer

internal class CancelStatusHandler(
  private val owner: LoanPresenter,
) : Consumer<CancelLoanResult> {
  override fun accept(cancelStatus: CancelLoanResult) {
    when (cancelStatus) {
      is CancelLoanResult.CancelLoanServerError ->
        owner.page.onError(cancelStatus.response)
      is CancelLoanResult.CancelLoanNetworkError ->
        owner.page.onSuccess(cancelStatus.response)
      is CancelLoanResult.CancelLoanSuccess -> {
        val virtualCardOrigin = owner.virtualCardDisplayOrigin
        // Any other origin skips the update and only restarts the flow.
        if (virtualCardOrigin is VirtualCardOrigin.VirtualCardDisplayBrowserOrigin) {
          // Mark the browser card as requested and clear its VCN button
          with(virtualCardOrigin.browserInfo) {
            isRequested = true
            stateAutomagical = VcnButtonState.NoVcnButtonState.instance
          }
        }
        owner.page.restartFlow()
      }
    }
  }
}
