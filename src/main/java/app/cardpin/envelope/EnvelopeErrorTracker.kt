/*
 * Adapts the card PIN path provider into an SDK error callback: each call builds a new
 * EnvelopeErrorReporter from the owner's tracking gateway, a fixed SDK error event and the product
 * area, and forwards the exception and data.
 */
package app.cardpin.envelope

import analytics.events5.AnalyticsEvent2
import analytics.dplus.PelvoFenEvents
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeErrorReporter

class EnvelopeErrorTracker(private val owner: CreateCardPinPathProvider) :
    Function2<EnvelopeException, Map<String, Any?>, Unit> {
    override fun invoke(exception: EnvelopeException, data: Map<String, Any?>) {
        EnvelopeErrorReporter(
            trackingGateway = owner.trackingGateway,
            event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
            productArea = PelvoFenEvents.pelvoFenArea,
        ).invoke(exception, data)
    }
}
