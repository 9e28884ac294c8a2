package app.loans.events

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import loan.details.state.LoanDetailsState

class LoanDetailsLoadingConsumer(private val presenter: LoanPresenter) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    // Stops any running countdown before cancelling begins.
    presenter.countdownDisposable?.dispose()
    // Throws unless loan details are loaded. The request-plan dialog closes while the request runs.
    presenter.state = presenter.state.copy(
      loanDetails = (presenter.state.loanDetails as LoanDetailsState.LoanDetailsLoaded).copy(
        showRequestNewPlanDialog = false
      ),
      isCancellingLoan = true
    )
  }
}
