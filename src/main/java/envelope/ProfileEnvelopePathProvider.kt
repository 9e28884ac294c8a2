/*
 * Supplies an EnvelopePath that wraps an AddressRemediationPage built from the injected envelope,
 * locale provider and JSON converter. getPath takes no callbacks from the caller. The only
 * callback given to the page is an error handler, which reports envelope exceptions and their data
 * as product-flows SDK errors in the savings area.
 */
package envelope

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.savings.envelope.AddressRemediationPage
import app.savings.instruments.EnvelopePathProvider
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeErrorReporter
import savings.analytics.SavingsPages

class ProfileEnvelopePathProvider(
    private val trackingGateway: CombinedAnalyticsTracker,
    private val envelope: Envelope,
    private val localeResolver: LocaleProvider,
    private val jsonToPojoSerializer: JsonConverter,
) : EnvelopePathProvider {

    /**
     * Each call of getPath builds a new page and a new EnvelopePath, so two calls never share an
     * instance.
     */
    override fun getPath(): EnvelopePath {
            // Each error builds its own EnvelopeErrorReporter and calls it at once with the
            // exception and the error data.
            val onError: (exception: EnvelopeException, errorData: Map<String, Any?>) -> Unit =
                { exception, errorData ->
                    EnvelopeErrorReporter(
                        trackingGateway = trackingGateway,
                        event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
                        productArea = SavingsPages.savingsArea,
                    )(exception, errorData)
                }
            return EnvelopePath(
                AddressRemediationPage(
                    jsonToPojoSerializer = jsonToPojoSerializer,
                    envelope = envelope,
                    localeResolver = localeResolver,
                    onError = onError,
                ),
            )
        }
}
