package app.loans.events

import app.loans.events.LoanPresenter.CancelLoanResult
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

/**
 * After a successful cancel, replaces the current screen with loan checkout. Cancel errors are
 * shown on the page instead.
 */
class CancelStatusConsumer(private val presenter: LoanPresenter) : Consumer<CancelLoanResult> {
  override fun accept(cancelStatus: CancelLoanResult) {
    when (cancelStatus) {
      is CancelLoanResult.CancelLoanServerError -> {
        presenter.page.onError(cancelStatus.response)
      }
      is CancelLoanResult.CancelLoanNetworkError -> {
        presenter.page.onSuccess(cancelStatus.response)
      }
      is CancelLoanResult.CancelLoanSuccess -> {
        // The primary action marks the guarantee flow as loading, the secondary one clears that
        // flag again, and the flow's results go to the presenter's result handler.
        presenter.navigateToWellaNexUseCase.show(
          null,
          { presenter.state = presenter.state.copy(isGuaranteePfLoading = true) },
          ResetStateFunction(presenter),
          { pfResult -> presenter.pfResultHandler.handle(pfResult) },
          NavigationMode.REPLACE_CURRENT,
        )
      }
    }
  }
}
