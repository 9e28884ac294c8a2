/*
 * Turns off the loading indicator on a presenter's page when run. Kind 0 expects a
 * ConfirmPiiPresenter and any other kind an EmailLinkVerifyPresenter; a target of the wrong type
 * throws ClassCastException.
 */
package app.identity.ui

import com.eldarix.auth.implementation.identity.ConfirmPiiPresenter
import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter
import io.reactivex.rxjava3.functions.Action

class LoadingDismissAction(private val target: Any, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val view = (target as ConfirmPiiPresenter).page
                view.setLoading(false)
            }
            else -> {
                val view = (target as EmailLinkVerifyPresenter).page
                view.setLoading(false)
            }
        }
    }
}
