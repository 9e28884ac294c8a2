/*
 * Takes a Disposable, as an Rx subscribe callback would, and sets the presenter's page state to
 * RefundMatchLoading, copying every other field unchanged.
 */
package app.di.providers6

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import refund.RefundMatchPageState

class PageLoadingConsumer(
  private val presenter: RefundMatchPresenter
) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    presenter.pageState.value = presenter.pageState.value.copy(
      pageState = RefundMatchPageState.RefundMatchLoading
    )
  }
}
