/*
 * Builds the relink-bank envelope path for the EnvelopeLauncher imported from alerts, passing the
 * caller's string query parameters and callbacks straight to RelinkBankExperience. SDK errors are
 * reported through a new EnvelopeErrorReporter for each error. The path also carries a page-view
 * event for the link-account page.
 */
package app.cardpin.envelope

import alerts.EnvelopeLauncher
import analytics.CombinedAnalyticsTracker
import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.pelvofen.implementation.envelope.RelinkBankExperience
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import envelope2.EnvelopeErrorReporter

class RelinkBankPathProvider
  constructor(
    val trackingGateway: CombinedAnalyticsTracker,
    val envelope: Envelope,
    val localeResolver: LocaleProvider,
    val jsonToPojoSerializer: JsonConverter,
  ) : EnvelopeLauncher {
    // onData takes six nullable values, one fewer than the manage-account launcher, and the query
    // parameters are String-valued. Both shapes are passed through unchanged, so they must match
    // RelinkBankExperience.
    override fun createEnvelopePath(
      additionalQueryParams: Map<String, String>,
      onData: (Boolean?, Boolean?, String?, String?, Boolean?, Boolean?) -> Unit,
      onClose: () -> Unit,
    ): EnvelopePath {
      return EnvelopePath(
        RelinkBankExperience(
          additionalQueryParams,
          jsonToPojoSerializer,
          envelope,
          localeResolver,
          { exception, errorData ->
            EnvelopeErrorReporter(
              trackingGateway,
              AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
              PelvoFenEvents.pelvoFenArea,
            ).invoke(exception, errorData)
          },
          onData,
          onClose,
        ),
        UserViewsPage(PelvoFenEvents.dplusLinkAccountPage),
      )
    }
  }
