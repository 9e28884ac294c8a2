/*
 * Launches the manage-account envelope through EnvelopeLauncher, combining the caller's query
 * parameters and callbacks with the injected converter, envelope and locale provider. Errors
 * raised by the envelope SDK go to a newly built EnvelopeErrorReporter tagged with the
 * product-flow SDK error event and pelvoFenArea. No state is kept between launch calls.
 */
package app.cardpin.envelope

import analytics.CombinedAnalyticsTracker
import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.pelvofen.implementation.envelope.ManageAccountExperience
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeErrorReporter

class ManageAccountPathProvider
  constructor(
    val trackingGateway: CombinedAnalyticsTracker,
    val envelope: Envelope,
    val localeResolver: LocaleProvider,
    val jsonToPojoSerializer: JsonConverter,
  ) : EnvelopeLauncher {
    // additionalQueryParams, onData and onClose reach ManageAccountExperience unchanged. onData
    // takes ManageAccountExperience's seven nullable fields; keep that shape in step with it. The error callback sits between localeResolver and onData.
    override fun launch(
      additionalQueryParams: Map<String, Any?>,
      onData: (Boolean?, Boolean?, String?, String?, Boolean?, Boolean?, Boolean?) -> Unit,
      onClose: () -> Unit,
    ): EnvelopePath {
      // Arguments reach ManageAccountExperience by position, so any reordering here must match its
      // constructor. No page-view event is attached to this path.
      return EnvelopePath(
        ManageAccountExperience(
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
      )
    }
  }
