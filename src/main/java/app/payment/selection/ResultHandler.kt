/*
 * Dispatches on kind: 0 passes a PfResult to the SelectPaymentMethodPresenter's pfResultHandler,
 * and any other kind passes a Throwable to ApplicationStateMachine.onStartupFailed; a mismatched
 * owner or value fails the cast.
 */
package app.payment.selection

import app.onboarding.state.PfResult
import app.startup.ApplicationStateMachine

class ResultHandler(private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (this.owner as SelectPaymentMethodPresenter).pfResultHandler.handle(value as PfResult)
                return
            }
            else -> {
                (this.owner as ApplicationStateMachine).onStartupFailed(value as Throwable)
                return
            }
        }
    }
}
