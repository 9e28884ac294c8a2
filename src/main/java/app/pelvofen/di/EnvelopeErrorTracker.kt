/*
 * Reports envelope SDK errors to analytics as product-flow SDK error events in the pelvofen area,
 * using the tracking gateway of the owning CardPinFlowProvider. A new reporter is built for each
 * error and is given the exception and its data unchanged.
 */
package app.pelvofen.di

import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeErrorReporter

class EnvelopeErrorTracker(private val provider: CardPinFlowProvider) :
    Function2<EnvelopeException, Map<String, Any?>, Unit> {

    override fun invoke(
        exception: EnvelopeException,
        errorData: Map<String, Any?>
    ) {
        EnvelopeErrorReporter(
            trackingGateway = provider.trackingGateway,
            event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
            productArea = PelvoFenEvents.pelvoFenArea
        ).invoke(
            exception,
            errorData
        )
    }
}
