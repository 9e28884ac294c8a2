/*
 * One callback serves three handlers, chosen by kind, and each casts the target and the argument
 * to fixed types. Kind 0 hands a throwable to the email verification page's SSO tracker. Kind 1
 * handles an SMS consent activity result by filling the PIN into the phone verification page. Any
 * other kind reports a warm-up failure and forwards it to the action's subject. Every branch
 * returns Unit.
 */
package app.identity.ui

import analytics.page.AnalyticsPages
import app.subjects.TrackedObservableAction
import com.eldarix.auth.implementation.identity.VerifyEmailPresenter
import com.eldarix.auth.implementation.login.PhonePinResendFlow
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.mobile.analytics.events.chrono.page.Page
import melbevan.AuthAnalyticsConstants
import permissions.ActivityResult
import telemetry.events.WarmUpActionErrorEvent

internal class OnboardingEventHandler(val target: Any, val kind: Int) : (Any) -> Any {
    override fun invoke(t: Any): Any {
        when (kind) {
            0 -> {
                val t = t as Throwable
                val p = (target as VerifyEmailPresenter).page
                val ssoTracker = p.ssoTracker
                ssoTracker.handleError(t)
                return Unit
            }
            1 -> {
                val it = t as ActivityResult
                val flow = target as PhonePinResendFlow
                // The accept click is tracked before the intent is read, so it is logged even if
                // the non-null assertions below throw on a missing intent or message.
                flow.trackingGateway.trackInteraction(
                    AuthAnalyticsConstants.smsPinConsentAcceptEvent,
                    interactionType = UserInteractsElement.InteractionType.CLICK
                )
                val intent = it.data!!
                val message = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")!!
                // The first run of digits anywhere in the message is taken as the PIN. For
                // example, "Code 4821, valid 10 min" yields "4821". A message with no digits
                // yields null and takes the empty-impression branch.
                val pinFound = Regex("\\d+").find(message, 0)?.value
                if (pinFound != null) {
                    val page = flow.verifyPhoneNumberPage
                    page.fillSmsPin(pinFound)
                    flow.trackingGateway.trackImpression(
                        AuthAnalyticsConstants.smsPinImpressionEvent,
                        Page("phone_pin", AuthAnalyticsConstants.authenticationProductArea),
                    )
                } else {
                    flow.trackingGateway.trackImpression(
                        AuthAnalyticsConstants.smsPinEmptyImpressionEvent,
                        Page("phone_pin", AuthAnalyticsConstants.authenticationProductArea),
                    )
                }
                return Unit
            }
            else -> {
                val t = t as Throwable
                val action = target as TrackedObservableAction<*, *, *>
                // The flag is cleared before the error is tracked and pushed, so observers reached
                // by onError already see it as false.
                action.subscribed = false
                action.trackingGateway.trackError(WarmUpActionErrorEvent.INSTANCE, AnalyticsPages.platformArea, t)
                action.subject.onError(t)
                return Unit
            }
        }
    }
}
