package affirm.envelope.page

import analytics.events5.AnalyticsEvent2
import analytics.dplus.PelvoFenEvents
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeErrorReporter

class DraroVexErrorReporter(private val provider: EnvelopePathProvider) :
    (EnvelopeException, Map<*, *>) -> Unit {
    /**
     * Builds a new EnvelopeErrorReporter for every error, tagged with the product-flows SDK error
     * event and pelvoFenArea.
     */
    override fun invoke(exception: EnvelopeException, errorData: Map<*, *>) {
        EnvelopeErrorReporter(
            provider.trackingGateway, AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR, PelvoFenEvents.pelvoFenArea
        ).invoke(exception, @Suppress("UNCHECKED_CAST") (errorData as Map<String, Any?>))
    }
}
