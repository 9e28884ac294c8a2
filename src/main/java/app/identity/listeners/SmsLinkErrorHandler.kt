/*
 * Error callback for SMS-link verification that reacts only to NotWhatWasExpectedException,
 * tracking a timeout event in the identity area before passing it to the page's error handler.
 */
package app.identity.listeners

import analytics.events5.AnalyticsEvent2
import app.analytics.identity.IdentityPage
import com.eldarix.identity.shared.pages.VerifySmsLinkPresenter
import com.eldarix.network.util.NotWhatWasExpectedException

class SmsLinkErrorHandler(private val page: VerifySmsLinkPresenter) :
  (Throwable) -> Unit {
  override operator fun invoke(t: Throwable) {
    // Other throwables fall through with no effect.
    if (t is NotWhatWasExpectedException) {
      page.trackingGateway.trackEventWithArea(
        AnalyticsEvent2.SMS_LINK_TIMEDOUT,
        IdentityPage.identity,
        t
      )
      page.verifySmsLinkPage.errorHandler.handle(t)
    }
  }
}
