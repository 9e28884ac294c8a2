/*
 * Passes every PfResult straight to the presenter's pfResultHandler, in the same way as
 * PfResultCallback.
 */
package app.identity.ui

import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.identity.ConfirmAddressPresenter

class PfResultConsumer(
    val owner: ConfirmAddressPresenter
) : Function1<PfResult, Unit> {
    override fun invoke(pfResult: PfResult) {
        owner.pfResultHandler.handle(pfResult)
    }
}
