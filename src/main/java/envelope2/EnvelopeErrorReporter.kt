/*
 * Reports an SDK exception as an analytics event. The exception is wrapped by
 * EnvelopeExceptionMapper and sent to the combined tracker together with the configured event, the
 * product area and the data.
 */
package envelope2

import analytics.CombinedAnalyticsTracker
import analytics.events5.StandardNamed
import app.di.EnvelopeExceptionMapper
import com.eldarix.envelope_sdk.EnvelopeException
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

class EnvelopeErrorReporter(
    private val trackingGateway: CombinedAnalyticsTracker,
    private val event: StandardNamed,
    private val productArea: ProductArea,
) : (EnvelopeException, Map<String, Any?>) -> Unit {
    override fun invoke(exception: EnvelopeException, data: Map<String, Any?>) {
        val envelopeException = EnvelopeExceptionMapper.wrapException(exception)

        trackingGateway.trackEventWithArea(
            event = event,
            area = productArea,
            error = envelopeException,
            data = data.filterValues { it != null } as Map<String, Any>,
        )
    }
}
