/*
 * On receiving a Disposable, marks the refunds page as loading by copying its current state with
 * RefundsStateLoading.
 */
package app.di.providers6

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import refund.RefundsPageState

class RefundsPageLoadingConsumer(
  private val presenter: RefundsPresenter
) : Consumer<Disposable> {

  override fun accept(it: Disposable) {
    presenter.pageState.value = presenter.pageState.value.copy(
      pageState = RefundsPageState.RefundsStateLoading
    )
  }
}
