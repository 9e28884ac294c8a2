/*
 * Reports envelope errors for EnvelopePathFactory's card disputes path. Invoking it forwards the
 * exception and error data to an EnvelopeErrorReporter tagged PRODUCT_FLOWS_SDK_ERROR and
 * pelvoFenArea.
 */
package app.envelope

import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeErrorReporter

class ErrorTrackingFunction(private val envelopePathFactory: EnvelopePathFactory) :
    (EnvelopeException, Map<String, Any?>) -> Unit {
  override fun invoke(exception: EnvelopeException, errorData: Map<String, Any?>) {
    // The reporter is rebuilt on each invocation, so it reads the factory's trackingGateway only
    // when an error occurs.
    return EnvelopeErrorReporter(
        envelopePathFactory.trackingGateway,
        AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
        PelvoFenEvents.pelvoFenArea)
        .invoke(exception, errorData)
  }
}
