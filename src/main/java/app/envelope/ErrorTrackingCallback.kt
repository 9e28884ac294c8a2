/*
 * Reports envelope errors for the reorder card path. Invoking it passes the exception and its
 * error data to an EnvelopeErrorReporter tagged PRODUCT_FLOWS_SDK_ERROR and pelvoFenArea.
 */
package app.envelope

import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeErrorReporter

class ErrorTrackingCallback(private val pathBuilder: ReorderCardPathBuilder) :
    (EnvelopeException, Map<String, Any?>) -> Unit {
  override fun invoke(exception: EnvelopeException, errorData: Map<String, Any?>) {
    // A new reporter is built on every error, using the builder's current trackingGateway.
    return EnvelopeErrorReporter(
        pathBuilder.trackingGateway,
        AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
        PelvoFenEvents.pelvoFenArea)
        .invoke(exception, errorData)
  }
}
