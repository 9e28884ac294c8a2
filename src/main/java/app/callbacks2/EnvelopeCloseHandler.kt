/*
 * Handles the dispute envelope closing by closing the product issue experience, logging the
 * dismissal with its query params and then navigating the page back.
 */
package app.callbacks2

import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.loans.implementation.envelope.DisputeEnvelopePage
import analytics.events5.AnalyticsEvent2

/**
 * Envelope close handler for dispute flow.
 */
internal class EnvelopeCloseHandler(
  private val dependencies: ProductIssueRequest,
  private val page: DisputeEnvelopePage
) : (Any) -> Unit {
  override fun invoke(input: Any) {
    // Any input that is not a close type throws here, before anything is closed or logged; the
    // close type is not used otherwise.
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
