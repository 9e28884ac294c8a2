/*
 * Feeds each RefundCopyState into the presenter's mapper together with the current page state, and
 * stores the mapped result as the new state.
 */
package app.di.providers6

import app.refund.copy.RefundCopyState
import io.reactivex.rxjava3.functions.Consumer

class RefundMatchStateConsumer(
  private val presenter: RefundMatchPresenter
) : Consumer<RefundCopyState> {
  override fun accept(refundMatchStateModel: RefundCopyState) {
    presenter.pageState.value = presenter.refundsUIMapper
        .mapRefundMatchState(
            refundMatchStateModel,
            presenter.pageState.value
        )
  }
}
