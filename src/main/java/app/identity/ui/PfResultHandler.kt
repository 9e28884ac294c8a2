/*
 * Sends a PfResult to a presenter's result handler, with kind choosing the presenter.
 */
package app.identity.ui

import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.identity.ConfirmPiiPresenter
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPresenter

class PfResultHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A result that is not a PfResult throws ClassCastException before the kind is checked.
        val r = result as PfResult
        when (kind) {
            0 -> {
                val presenter = target as ConfirmPiiPresenter
                presenter.pfResultHandler.handle(r)
            }
            else -> {
                val presenter = target as VerifyEmailLinkPresenter
                // For the email-link presenter, a DialogEffect is shown on the page as a warning
                // with its title and body and bypasses the result handler; every other result goes
                // to the handler.
                if (r is PfResult.PfEffect.DialogEffect) {
                    val page = presenter.page
                    page.showWarning(r.title, r.body)
                } else {
                    presenter.pfResultHandler.handle(r)
                }
            }
        }
    }
}
