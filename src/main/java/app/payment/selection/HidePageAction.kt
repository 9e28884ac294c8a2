/*
 * Turns a loading indicator off when run, with kind choosing the target: 0 calls
 * setLoading2(false) on the SelectPaymentMethodPresenter's page, any other value calls
 * setLoading(false) on the OnboardingEducationPresenter's page; an owner that does not match the
 * kind fails the cast.
 */
package app.payment.selection

import com.eldarix.onboarding.implementation.OnboardingEducationPresenter
import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPageCompose
import io.reactivex.rxjava3.functions.Action

class HidePageAction(private val owner: Any, private val kind: Int) : Action {
    override fun run() {
        when (this.kind) {
            0 -> ((this.owner as SelectPaymentMethodPresenter).page as PaymentMethodPageCompose).setLoading2(false)
            else -> (this.owner as OnboardingEducationPresenter).page.setLoading(false)
        }
    }
}
