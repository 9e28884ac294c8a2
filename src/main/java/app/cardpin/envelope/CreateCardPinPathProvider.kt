/*
 * Supplies the envelope path for the create-card-pin flow through EnvelopePathSupplier. getPath
 * builds a new ResetPinEnvelope on each call, sends its SDK errors to an EnvelopeErrorReporter,
 * and pairs it with a page-view event.
 */
package app.cardpin.envelope

import analytics.CombinedAnalyticsTracker
import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import app.cardmanagement.envelope.ResetPinEnvelope
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import envelope2.EnvelopeErrorReporter

class CreateCardPinPathProvider
  constructor(
    val trackingGateway: CombinedAnalyticsTracker,
    val envelope: Envelope,
    val localeResolver: LocaleProvider,
    val jsonToPojoSerializer: JsonConverter,
  ) : EnvelopePathSupplier {
    override fun getPath(): EnvelopePath {
        // The page-view event is built inline from a literal page name and pelvoFenArea, not from
        // a predefined page, so renaming the string changes what analytics records. The error
        // lambda creates a new reporter for each error.
        return EnvelopePath(
          ResetPinEnvelope(jsonToPojoSerializer, envelope, localeResolver) { exception, errorData ->
            EnvelopeErrorReporter(
              trackingGateway,
              AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
              PelvoFenEvents.pelvoFenArea,
            ).invoke(exception, errorData)
          },
          UserViewsPage(Page("create_card_pin_page_view", PelvoFenEvents.pelvoFenArea)),
        )
    }
  }
