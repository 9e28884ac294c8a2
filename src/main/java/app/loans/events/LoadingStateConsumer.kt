/*
 * Marks the presenter state as starting checkout at the moment a checkout stream is subscribed.
 */
package app.loans.events

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStateConsumer(private val presenter: LoanPresenter) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    presenter.state = presenter.state.copy(isStartingCheckout = true)
  }
}
