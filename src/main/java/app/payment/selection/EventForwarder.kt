/*
 * Casts each value to PfResult and hands it to the presenter's pfResultHandler; a value of any
 * other type fails the cast.
 */
package app.payment.selection

import app.onboarding.state.PfResult

class EventForwarder(private val presenter: SelectPaymentMethodPresenter) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        presenter.pfResultHandler.handle(value as PfResult)
        return
    }
}
