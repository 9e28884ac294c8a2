/*
 * RxJava Action that switches the presenter page's loading indicator off when run.
 */
package savings.transactions

import io.reactivex.rxjava3.functions.Action

class HideLoadingAction(private val controller: TransactionsPresenter) : Action {
  @Throws(Throwable::class)
  override fun run() {
    controller.page.setLoading(false)
  }
}
