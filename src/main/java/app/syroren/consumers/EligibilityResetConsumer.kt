/*
 * Subscribe-time consumer that sets the presenter's page state to Loading; copy keeps every other
 * field of the current state.
 */
package app.syroren.consumers

import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import syroren.state.SyroRenPageState

internal class EligibilityResetConsumer(private val presenter: SyroRenDetailsPresenter) :
    Consumer<Disposable> {
  /**
   * The Disposable argument is never read; only the moment of subscription matters.
   */
  override fun accept(t: Disposable) {
    presenter.state.value =
        presenter.state.value.copy(
            pageState = SyroRenPageState.Loading
        )
  }
}
