/*
 * Reports envelope failures on the linked-accounts page as an ADD_NEW_INSTRUMENT_FAILURE event in
 * the repayment area, with the exception attached.
 */
package settings.ui

import analytics.events5.AnalyticsEvent2
import analytics.pages2.ProductAreas
import com.eldarix.envelope_sdk.EnvelopeException
import com.eldarix.settings.LinkedAccountsPage

class EnvelopeErrorHandler(private val page: LinkedAccountsPage) : (EnvelopeException, Map<String, Any?>) -> Unit {
  /**
   * The params argument is not forwarded; the only data sent is the fixed is_envelope flag.
   */
  override fun invoke(exception: EnvelopeException, params: Map<String, Any?>): Unit = with(page) {
    trackingGateway.trackEventWithArea(
        event = AnalyticsEvent2.ADD_NEW_INSTRUMENT_FAILURE,
        area = ProductAreas.repayment,
        error = exception,
        data = mapOf("is_envelope" to true)
    )
  }
}
