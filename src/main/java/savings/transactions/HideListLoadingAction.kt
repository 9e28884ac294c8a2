/*
 * Clears the recurring deposit list page's loading state when run.
 */
package savings.transactions

import io.reactivex.rxjava3.functions.Action

internal class HideListLoadingAction(
  private val presenter: RecurringDepositListPresenter,
) : Action {
  override fun run() {
    presenter.page.setLoading(false)
  }
}
