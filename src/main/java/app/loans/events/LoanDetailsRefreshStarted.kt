/*
 * On receiving a Disposable, stops any running countdown, then writes a new presenter state with
 * isCancellingLoan set and the request-new-plan dialog hidden; a loanDetails that is not
 * LoanDetailsLoaded makes the cast throw ClassCastException.
 */
package app.loans.events

import loan.details.state.LoanDetailsState
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoanDetailsRefreshStarted(
  private val presenter: LoanPresenter,
) : Consumer<Disposable> {
  override fun accept(t: Disposable) {
    presenter.countdownDisposable?.dispose()
    val updatedState = presenter.state.copy(
      loanDetails = (presenter.state.loanDetails as LoanDetailsState.LoanDetailsLoaded).copy(
        showRequestNewPlanDialog = false,
      ),
      isCancellingLoan = true,
    )
    presenter.state = updatedState
  }
}
