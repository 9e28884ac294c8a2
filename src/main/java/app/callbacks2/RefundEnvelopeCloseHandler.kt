/*
 * Handles the refund matching envelope closing by closing the refund experience, logging the
 * dismissal with its query params and then navigating the page back.
 */
package app.callbacks2

import analytics.events5.AnalyticsEvent2
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.loans.implementation.envelope.RefundMatchingEnvelopePage

internal class RefundEnvelopeCloseHandler(
  private val dependencies: RefundRequest2,
  private val page: RefundMatchingEnvelopePage
) : (Any) -> Unit {
  override fun invoke(input: Any) {
    // Input that is not a close type throws here, before close runs.
    input as EnvelopeView.CloseType
    dependencies.close()
    page.trackingGateway.logEvent(
      AnalyticsEvent2.ENVELOPE_DISMISSED,
      mapOf(
        "flow_type" to dependencies,
        "params" to dependencies.queryParams
      )
    )

    page.flowNavigation.navigateBack(page.context)
  }
}
