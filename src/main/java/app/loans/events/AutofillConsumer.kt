/*
 * Copies each autofill flag it receives into the presenter state and leaves every other field as
 * it was.
 */
package app.loans.events

import io.reactivex.rxjava3.functions.Consumer

class AutofillConsumer(private val presenter: LoanPresenter) : Consumer<Boolean> {
  override fun accept(canAutofill: Boolean) {
    presenter.state = presenter.state.copy(canAutofill = canAutofill)
  }
}
