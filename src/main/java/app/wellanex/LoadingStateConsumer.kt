/*
 * Runs when a fetch is subscribed to and replaces the presenter's state with a Loading page state.
 */
package app.wellanex

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingStateConsumer(private val presenter: WellaNexPresenter) :
  Consumer<Disposable> {
  override fun accept(s: Disposable) {
    presenter.state.value =
        WellaNexPageState(pageState = WellaNexPageState.PageState.Loading)
  }
}
