/*
 * Lets the presenter's pfResultHandler be passed as a plain (PfResult) -> Unit function.
 */
package app.createcard

import app.onboarding.state.PfResult
import com.eldarix.card.implementation.createcard.CreateCardPresenter

class EventForwarder(
  val presenter: CreateCardPresenter,
) : (PfResult) -> Unit {
  override fun invoke(result: PfResult) {
    presenter.pfResultHandler.handle(result)
  }
}
