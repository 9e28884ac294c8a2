/*
 * Builds an EnvelopePath around a PayWithSavingsPage and wires the injected envelope, locale
 * provider and JSON converter into that page. create wraps the caller's onData callback. It also
 * attaches an error handler that reports each envelope exception to the tracker as a product-flows
 * SDK error under the savings area.
 */
package envelope

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.savings.envelope.PayWithSavingsPage
import app.savings.instruments.EnvelopePathFactory
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeErrorReporter
import savings.analytics.SavingsPages

/**
 * Holds only injected collaborators and no mutable state, so repeated create calls each get a new
 * page built from the same dependencies.
 */
class DataEnvelopePathProvider(
    private val trackingGateway: CombinedAnalyticsTracker,
    private val envelope: Envelope,
    private val localeResolver: LocaleProvider,
    private val jsonToPojoSerializer: JsonConverter,
) : EnvelopePathFactory {
    override fun create(
        onData: (Any?) -> Any?,
    ): EnvelopePath {
        // A new EnvelopeErrorReporter is built for every error and called at once, with the same
        // event and area each time.
        val onError: (exception: EnvelopeException, errorData: Map<String, Any?>) -> Unit =
            { exception, errorData ->
                EnvelopeErrorReporter(
                    trackingGateway = trackingGateway,
                    event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
                    productArea = SavingsPages.savingsArea,
                )(exception, errorData)
            }
        return EnvelopePath(
            PayWithSavingsPage(
                jsonToPojoSerializer = jsonToPojoSerializer,
                envelope = envelope,
                onData = { onData(it) },
                localeResolver = localeResolver,
                onError = onError,
            ),
        )
    }
}
