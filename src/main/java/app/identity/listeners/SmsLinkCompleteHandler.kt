/*
 * Success callback for the SMS-link state load that logs the step-complete event first, then hands
 * the result to the presenter's result handler.
 */
package app.identity.listeners

import analytics.events5.AnalyticsEvent2
import app.onboarding.state.PfResult
import com.eldarix.identity.shared.pages.VerifySmsLinkPresenter

class SmsLinkCompleteHandler(private val page: VerifySmsLinkPresenter) :
  (PfResult) -> Unit {
  override operator fun invoke(result: PfResult) {
    page.trackingGateway.logEvent(AnalyticsEvent2.SMS_LINK_STEP_COMPLETE)
    page.pfResultHandler.handle(result)
  }
}
