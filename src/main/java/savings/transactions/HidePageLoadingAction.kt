/*
 * Turns off the deposit details page's loading indicator when run.
 */
package savings.transactions

import io.reactivex.rxjava3.functions.Action

internal class HidePageLoadingAction(
  private val presenter: DepositPresenter,
) : Action {
  override fun run() {
    presenter.page.showLoading(false)
  }
}
