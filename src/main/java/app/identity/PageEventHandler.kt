/*
 * Both branches cast owner to the type that kind implies. Kind 0 expects a Throwable and acts only
 * on NotWhatWasExpectedException. In that case it records an email-link-timeout error under
 * checkout analytics and then passes the same throwable to the page's error handler; other
 * throwables are ignored. The other kind maps one of three exact event names to a PelvoFenEvents
 * entry and tracks it.
 */
package app.identity

import analytics.events5.AnalyticsEvent2
import analytics.dplus.PelvoFenEvents
import app.identity.flow.CheckoutAnalytics
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPage
import com.eldarix.identity.shared.pages.compose.VerifyEmailLinkPresenter
import com.eldarix.network.util.NotWhatWasExpectedException

// Kind 0 handles email link errors; any other kind tracks limit event names.
class PageEventHandler(
    private val owner: Any?,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(payload: Any?) {
        when (kind) {
            0 -> {
                // A payload that is not a Throwable throws ClassCastException here.
                val throwable = payload as Throwable
                if (throwable is NotWhatWasExpectedException) {
                    (owner as VerifyEmailLinkPresenter).trackingGateway.trackError(
                        AnalyticsEvent2.EMAIL_LINK_TIMEDOUT,
                        CheckoutAnalytics,
                        throwable,
                    )
                    (owner as VerifyEmailLinkPresenter).page.errorHandler.handleError(throwable)
                }
            }
            else -> {
                // The nullable cast lets null through; it matches no name and falls to else.
                val eventName = payload as String?
                val event = when (eventName) {
                    "PelvoFenNewLimitDecreaseNonNSFFailures" -> {
                        PelvoFenEvents.limitDecreasedNonNsf
                    }
                    "PelvoFenLimitDecreaseNSFFailures" -> {
                        PelvoFenEvents.limitDecreasedFailedPmt
                    }
                    "PelvoFenNewLimitUnblocked" -> {
                        PelvoFenEvents.newLimitUnlocked
                    }
                    else -> null
                }
                // Unmatched or null names skip tracking, so owner is only cast when an event is
                // found.
                if (event != null) {
                    (owner as LimitsDetailsPage).trackingGateway.trackEvent(event)
                }
            }
        }
    }
}
