/*
 * Provides the envelope path for the close-card flow through EnvelopePathProvider. getPath builds
 * a new CloseCardEnvelope from the injected converter, envelope and locale provider, with SDK
 * errors sent to an EnvelopeErrorReporter. No page-view event is attached.
 */
package app.cardpin.envelope

import analytics.CombinedAnalyticsTracker
import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import app.cardmanagement.envelope.CloseCardEnvelope
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeErrorReporter

class PinEnvelopePathProvider
  constructor(
    val trackingGateway: CombinedAnalyticsTracker,
    val envelope: Envelope,
    val localeResolver: LocaleProvider,
    val jsonToPojoSerializer: JsonConverter,
  ) : EnvelopePathProvider {
    override fun getPath(): EnvelopePath {
        // A new EnvelopeErrorReporter is constructed for each reported error, tagged with the
        // product-flow SDK error event and pelvoFenArea.
        return EnvelopePath(
          CloseCardEnvelope(
            jsonToPojoSerializer,
            envelope,
            localeResolver,
          ) { exception, errorData ->
            EnvelopeErrorReporter(
              trackingGateway,
              AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
              PelvoFenEvents.pelvoFenArea,
            ).invoke(exception, errorData)
          },
        )
    }
  }
