/*
 * Forwards each PfResult it receives to the owning ConfirmAddressPresenter's pfResultHandler and
 * returns nothing itself.
 */
package app.identity.ui

import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.identity.ConfirmAddressPresenter

class PfResultCallback(
    val owner: ConfirmAddressPresenter
) : Function1<PfResult, Unit> {
    override fun invoke(pfResult: PfResult) {
        owner.pfResultHandler.handle(pfResult)
    }
}
