/*
 * Forwards each checkout result to the presenter's pfResultHandler and changes no state itself.
 */
package app.loans.events

import app.onboarding.state.PfResult
import io.reactivex.rxjava3.functions.Consumer

class PfResultConsumer(private val presenter: LoanPresenter) : Consumer<PfResult> {
  override fun accept(pfResult: PfResult) {
    presenter.pfResultHandler.handle(pfResult)
  }
}
