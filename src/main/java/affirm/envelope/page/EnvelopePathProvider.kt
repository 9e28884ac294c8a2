/*
 * Builds an EnvelopePath that shows a card-issuer envelope, using the injected tracker, envelope,
 * locale provider and JSON converter. Each createPath call wires a new DraroVexErrorReporter as
 * the envelope's onError and passes the caller's query params through.
 */
package affirm.envelope.page

import analytics.CombinedAnalyticsTracker
import app.cardmanagement.envelope.CardIssuerEnvelope
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope

class EnvelopePathProvider(
    val trackingGateway: CombinedAnalyticsTracker,
    val envelope: Envelope,
    val localeResolver: LocaleProvider,
    val jsonToPojoSerializer: JsonConverter
) : CardIssuerDeepPathProvider {

    override fun createPath(additionalQueryParams: Map<*, *>): EnvelopePath {
        // The reporter keeps this provider and reads trackingGateway only when an error is
        // reported.
        val errorReporter = DraroVexErrorReporter(this)
        val cardIssuerEnvelope = CardIssuerEnvelope(
            jsonToPojoSerializer = jsonToPojoSerializer,
            envelope = envelope,
            localeResolver = localeResolver,
            onError = errorReporter,
            // The query params are taken as string to string.
            additionalQueryParams = additionalQueryParams as Map<String, String>
        )
        return EnvelopePath(cardIssuerEnvelope)
    }

}
