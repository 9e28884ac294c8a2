/*
 * Resolves a route into the card statements and documents envelope path through
 * EnvelopePathResolver. The route, which may be null, goes unchanged as the first argument to
 * CardStatementsDocuments. SDK errors go to a new EnvelopeErrorReporter for each error, and the
 * path records a view of the statement page.
 */
package app.cardpin.envelope

import analytics.CombinedAnalyticsTracker
import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import app.cardmanagement.envelope.CardStatementsDocuments
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import envelope2.EnvelopeErrorReporter

class RoutePathProvider
  constructor(
    val trackingGateway: CombinedAnalyticsTracker,
    val envelope: Envelope,
    val localeResolver: LocaleProvider,
    val jsonToPojoSerializer: JsonConverter,
  ) : EnvelopePathResolver {
    override fun resolve(route: String?): EnvelopePath {
      // A null route is not checked here; what a null route opens is decided by
      // CardStatementsDocuments.
      return EnvelopePath(
        CardStatementsDocuments(
          route,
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
        UserViewsPage(PelvoFenEvents.dplusStatementPage),
      )
    }
  }
