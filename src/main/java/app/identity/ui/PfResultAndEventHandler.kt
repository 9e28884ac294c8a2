/*
 * Callback keyed by kind. Kind 0 passes a PfResult to the email verification presenter's result
 * handler. Any other kind ignores its argument and tracks a click on the SMS PIN consent deny
 * option. Both branches return Unit.
 */
package app.identity.ui

import app.onboarding.state.PfResult
import com.eldarix.auth.implementation.identity.VerifyEmailPresenter
import com.eldarix.auth.implementation.login.PhonePinResendFlow
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import melbevan.AuthAnalyticsConstants

internal class PfResultAndEventHandler(val target: Any, val kind: Int) : (Any) -> Any {
    override fun invoke(t: Any): Any {
        when (kind) {
            0 -> {
                val pfResult = t as PfResult
                (target as VerifyEmailPresenter).pfResultHandler.handleResult(pfResult)
                return Unit
            }
            else -> {
                val flow = target as PhonePinResendFlow
                flow.trackingGateway.trackInteraction(
                    AuthAnalyticsConstants.smsPinConsentDenyEvent,
                    interactionType = UserInteractsElement.InteractionType.CLICK
                )
                return Unit
            }
        }
    }
}
