/*
 * Builds the reorder card EnvelopePath. resolvePath creates a ReorderCardEnvelope with the
 * caller's query parameters and an ErrorTrackingCallback bound to this builder. Errors are then
 * reported through its public trackingGateway.
 */
package app.envelope

import app.cardmanagement.envelope.ReorderCardEnvelope
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import analytics.CombinedAnalyticsTracker

class ReorderCardPathBuilder(
    val trackingGateway: CombinedAnalyticsTracker,
    private val envelope: Envelope,
    private val localeResolver: LocaleProvider,
    private val jsonToPojoSerializer: JsonConverter,
) : EnvelopePathResolver {
  /**
   * The cast is unchecked under erasure, so callers must pass String keys and values. A map with
   * other types passes here and fails only when its entries are read as String.
   */
  @Suppress("UNCHECKED_CAST")
  override fun resolvePath(additionalQueryParams: Map<*, *>): EnvelopePath {
    val callback = ErrorTrackingCallback(this)
    val envelopeView =
        ReorderCardEnvelope(
            jsonToPojoSerializer = jsonToPojoSerializer,
            envelope = envelope,
            localeResolver = localeResolver,
            onError = callback,
            additionalQueryParams = additionalQueryParams as Map<String, String>)

    return EnvelopePath(envelopeView)
  }
}
