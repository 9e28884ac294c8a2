/*
 * Passes each PfResult to the email editing presenter's result handler, reading the handler from
 * the presenter on every call.
 */
package app.identity.ui

import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.identity.EditEmailPresenter

internal class PfResultForwarder(val page: EditEmailPresenter) : (PfResult) -> Unit {
    override fun invoke(pfResult: PfResult) {
        page.pfResultHandler.handleResult(pfResult)
    }
}
