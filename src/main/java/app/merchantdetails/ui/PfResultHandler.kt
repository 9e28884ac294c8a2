package app.merchantdetails.ui

import app.onboarding.state.PfResult
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpPresenter

class PfResultHandler(private val presenter: BrowserMdpPresenter) : (PfResult) -> Unit {
    /**
     * Routing of every result is left entirely to the presenter's result handler.
     */
    override fun invoke(pfResult: PfResult) {
        presenter.pfResultHandler.handle(pfResult)
    }
}
