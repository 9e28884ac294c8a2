/*
 * Builds the report-dispute envelope path for EnvelopePathMapper, handing the caller's
 * LoanDetailNavigator to ReportDisputeExperience as its data callback. SDK errors go to a fresh
 * EnvelopeErrorReporter tagged with the product-flow SDK error event and pelvoFenArea. No
 * page-view event is attached.
 */
package app.cardpin.envelope

import analytics.CombinedAnalyticsTracker
import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import app.pelvofen.callbacks.LoanDetailNavigator
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.pelvofen.implementation.envelope.ReportDisputeExperience
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeErrorReporter

class ReportDisputePathProvider
  constructor(
    val trackingGateway: CombinedAnalyticsTracker,
    val envelope: Envelope,
    val localeResolver: LocaleProvider,
    val jsonToPojoSerializer: JsonConverter,
  ) : EnvelopePathMapper {
    override fun toPath(onData: LoanDetailNavigator): EnvelopePath {
      // Here the navigator sits between envelope and localeResolver, unlike the argument order in
      // the other providers, so keep this order in step with ReportDisputeExperience.
      return EnvelopePath(
        ReportDisputeExperience(
          jsonToPojoSerializer,
          envelope,
          onData,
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
