/*
 * Applies a loaded ContentState to the presenter with refreshing still true; any other emitted
 * type throws ClassCastException at the cast.
 */
package app.syroren.consumers

import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPresenter
import app.expandable.state.ContentState
import io.reactivex.rxjava3.functions.Consumer

internal class SplitEligibilityConsumer(private val presenter: SyroRenDetailsPresenter) :
    Consumer<Any> {
  override fun accept(t: Any) {
    val splitEligibilityStateModel = t as ContentState
    presenter.applyLoadResult(refreshing = true, contentState = splitEligibilityStateModel)
  }
}
