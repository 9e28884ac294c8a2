/*
 * Passes each Envelope SDK error to analytics through an EnvelopeErrorReporter built from the
 * owner's tracking gateway, a fixed SDK error event and the savings page.
 */
package directdeposit

import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeErrorReporter
import analytics.events5.AnalyticsEvent2
import savings.analytics.SavingsPages

/**
 * Reports Envelope SDK errors to analytics.
 */
class ExceptionReporter(private val owner: EnvelopeRouting) : (EnvelopeException, Map<*, *>) -> Unit {

  override fun invoke(exception: EnvelopeException, errorData: Map<*, *>) {
    // The cast is unchecked, so the keys are not verified as strings here.
    EnvelopeErrorReporter(
        owner.trackingGateway,
        AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
        SavingsPages.savingsArea
    ).invoke(exception, @Suppress("UNCHECKED_CAST") (errorData as Map<String, Any?>))
  }
}
