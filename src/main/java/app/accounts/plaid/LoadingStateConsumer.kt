/*
 * Hook that runs when a subscription starts. It casts the incoming value to Disposable, which
 * throws if the value is anything else, then sets the presenter's UI state to loading before the
 * upstream work runs.
 */
package app.accounts.plaid

import app.savings.state.CopiesState
import com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStateConsumer<T : Any>(private val presenter: LinkYourAccountPresenter) : Consumer<T> {

  override fun accept(t: T) {
    (t as Disposable)
    presenter.uiState.value = CopiesState.Loading
  }
}
