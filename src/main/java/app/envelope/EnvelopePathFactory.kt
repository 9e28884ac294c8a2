/*
 * Builds the card disputes EnvelopePath. getPath wraps a new CardDisputesEnvelope in an
 * EnvelopePath and wires its errors to an ErrorTrackingFunction, which reports through this
 * factory's trackingGateway.
 */
package app.envelope

import app.cardmanagement.envelope.CardDisputesEnvelope
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import analytics.CombinedAnalyticsTracker

class EnvelopePathFactory(
    val trackingGateway: CombinedAnalyticsTracker,
    private val envelope: Envelope,
    private val localeResolver: LocaleProvider,
    private val jsonToPojoSerializer: JsonConverter
) : EnvelopePathProvider {
  override fun getPath(): EnvelopePath {
    // The callback keeps a reference to this factory and reads trackingGateway from it, which is
    // why that property is public. Each getPath call makes a fresh callback and view.
    val callback = ErrorTrackingFunction(this)
    val envelopeView =
        CardDisputesEnvelope(
            jsonToPojoSerializer = jsonToPojoSerializer,
            envelope = envelope,
            localeResolver = localeResolver,
            onError = callback)
    return EnvelopePath(envelopeView)
  }
}
