/*
 * Chooses its behaviour by mode. Mode 0 reports a Throwable on the direct deposit presenter's page
 * container. Any other mode passes a PfResult to the phone-number flow's result handler.
 */
package app.callbacks3

import com.eldarix.auth.implementation.login.AuthPfPhoneNumberFlow
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositPresenter
import app.onboarding.state.PfResult

class ErrorOrResultHandler(
    private val target: Any,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (mode) {
            0 -> {
                val throwable = p as Throwable
                (target as DirectDepositPresenter).pageContainer.reportError(throwable)
            }
            else -> {
                val pfResult = p as PfResult
                (target as AuthPfPhoneNumberFlow).pfResultHandler.handle(pfResult)
            }
        }
    }
}
