/*
 * Builds the envelope path for activating a physical card, used through the EnvelopeNavigator2
 * interface. open wraps the caller's refresh callback and an SDK error reporter in two local
 * functions. It hands both, with the injected converter, envelope, locale provider and pin flag,
 * to ActivatePhysicalCardEnvelope by position.
 */
package app.cardpin.envelope

import analytics.CombinedAnalyticsTracker
import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import app.cardmanagement.envelope.ActivatePhysicalCardEnvelope
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeErrorReporter

class CardPinEnvelopePathProvider
  constructor(
    val trackingGateway: CombinedAnalyticsTracker,
    val envelope: Envelope,
    val localeResolver: LocaleProvider,
    val jsonToPojoSerializer: JsonConverter,
  ) : EnvelopeNavigator2 {
    override fun open(
      pinExists: Boolean,
      forceRefresh: () -> Unit,
    ): EnvelopePath {
      // Deferred wrapper around forceRefresh; nothing refreshes until ActivatePhysicalCardEnvelope
      // invokes it.
      val uponClose =
        fun () {
          forceRefresh()
        }

      // Builds a fresh EnvelopeErrorReporter on every call and forwards the exception and its
      // error data, tagged as a product-flow SDK error in pelvoFenArea.
      val envelopeErrorReporter =
        fun (
          exception: EnvelopeException,
          errorData: Map<String, Any?>,
        ) {
          EnvelopeErrorReporter(
            trackingGateway,
            AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
            PelvoFenEvents.pelvoFenArea,
          ).invoke(exception, errorData)
        }
      return EnvelopePath(
        ActivatePhysicalCardEnvelope(
          jsonToPojoSerializer,
          envelope,
          localeResolver,
          pinExists,
          envelopeErrorReporter,
          uponClose,
        ),
      )
    }
  }
