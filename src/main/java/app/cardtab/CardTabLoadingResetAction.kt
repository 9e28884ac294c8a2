/*
 * Clears the presenter's loading flag and the page's loading state; CardTabPresenter runs it
 * through doFinally after each credit fetch.
 */
package app.cardtab

import io.reactivex.rxjava3.functions.Action

class CardTabLoadingResetAction(val presenter: CardTabPresenter) : Action {
  override fun run() {
    presenter.isLoading = false
    presenter.page.setLoading(false)
  }
}
