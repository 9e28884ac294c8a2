/*
 * Closes the email-verification flow when the envelope view reports a close, then logs a dismissal
 * event with the flow and its query params, then leaves the flow.
 */
package app.envelope.di

import analytics.events5.AnalyticsEvent2
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.settings.envelope.emailverification.EmailVerificationEnvelopePage

class EmailVerificationCloseHandler(
  private val flow: EmailVerificationFlow,
  private val page: EmailVerificationEnvelopePage
) : (EnvelopeView.CloseType) -> Unit {

  override operator fun invoke(closeType: EnvelopeView.CloseType) {
    flow.close()

    page.trackingGateway.logEvent(
      AnalyticsEvent2.ENVELOPE_DISMISSED,
      mapOf(
        "flow_type" to flow,
        "params" to flow.queryParams
      )
    )
    // Leaving the flow runs last, after the close and the event log, using the page's context.
    page.flowNavigation.exitFlow(page.context)
  }
}
