package app.loans.events

import app.loan.ui.RefreshLambda
import app.loans.events.LoanPresenter.CancelLoanResult
import com.eldarix.pelvofen.implementation.loans.ui.LoanPage
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode
import savings.home.CardDataHandler

/**
 * After a successful cancel, replaces the current screen with loan checkout. Cancel errors are
 * shown on the page instead.
 */
class CancelStatusConsumer(private val presenter: LoanPresenter) : Consumer<CancelLoanResult> {
  override fun accept(cancelStatus: CancelLoanResult) {
    when (cancelStatus) {
      is CancelLoanResult.CancelLoanServerError -> {
        (presenter.page as LoanPage).showError(cancelStatus.response)
      }
      is CancelLoanResult.CancelLoanNetworkError -> {
        (presenter.page as LoanPage).showNoInternetError(cancelStatus.response)
      }
      is CancelLoanResult.CancelLoanSuccess -> {
        // On close, card data is refreshed; errors go to CardDataHandler; and onResetState clears
        // presenter state back to its reset form.
        presenter.navigateToWellaNexUseCase.navigate(
          null,
          onClose = RefreshLambda(presenter, 2),
          onResetState = { presenter.state = presenter.state.resetState() },
          onError = CardDataHandler(presenter, 2),
          mode = NavigationMode.REPLACE_CURRENT,
        )
      }
    }
  }
}
