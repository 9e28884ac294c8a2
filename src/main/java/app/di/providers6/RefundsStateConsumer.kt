/*
 * Maps each RefundsStateModel, the previous page state and the money formatter into a new
 * RefundsState, and assigns it to the presenter's pageState.
 */
package app.di.providers6

import app.refund.copy.RefundMatchState as RefundsStateModel
import io.reactivex.rxjava3.functions.Consumer

class RefundsStateConsumer(
  private val presenter: RefundsPresenter
) : Consumer<RefundsStateModel> {
  override fun accept(refundsStateModel: RefundsStateModel) {
    presenter.pageState.value = presenter.refundsUIMapper
        .mapRefundsState(
            refundsStateModel,
            presenter.pageState.value,
            presenter.moneyFormatter
        )
  }
}
