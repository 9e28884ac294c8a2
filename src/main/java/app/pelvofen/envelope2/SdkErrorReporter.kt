package app.pelvofen.envelope2

import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeErrorReporter

/**
 * Forwards envelope SDK exceptions to analytics with PelvoFen area context.
 */
class SdkErrorReporter(
    private val source: BackupAccountPathProvider,
) : (EnvelopeException, Map<String, Any?>) -> Unit {
    /**
     * Builds a new EnvelopeErrorReporter on each call, tagged with the PelvoFen area. It reads
     * the tracking gateway from the provider every time.
     */
    override operator fun invoke(
        exception: EnvelopeException,
        errorData: Map<String, Any?>,
    ) {
        EnvelopeErrorReporter(
            trackingGateway = source.trackingGateway,
            event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
            productArea = PelvoFenEvents.pelvoFenArea,
        )(exception, errorData)
    }
}
