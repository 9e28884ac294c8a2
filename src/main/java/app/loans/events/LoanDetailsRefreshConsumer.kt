/*
 * When handed a Disposable, which it ignores, disposes the presenter's countdown if any and marks
 * the state as cancelling with the request-new-plan dialog hidden; loanDetails must already be
 * LoanDetailsLoaded or the cast throws.
 */
package app.loans.events

import loan.details.state.LoanDetailsState
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoanDetailsRefreshConsumer(
  private val presenter: LoanPresenter,
) : Consumer<Disposable> {
  override fun accept(disposable: Disposable) {
    presenter.countdownDisposable?.dispose()
    presenter.state =
      presenter.state.copy(
        loanDetails = (
          presenter.state.loanDetails
            as LoanDetailsState.LoanDetailsLoaded
          ).copy(
          showRequestNewPlanDialog = false,
        ),
        isCancellingLoan = true,
      )
  }
}
