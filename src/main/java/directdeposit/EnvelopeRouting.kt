package directdeposit

import analytics.CombinedAnalyticsTracker
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.envelope_sdk.Envelope
import app.json2.JsonConverter
import app.input2.LocaleProvider
import app.callbacks3.DirectDepositWebFlow
import com.eldarix.savings.v2.implementation.directdeposit.path.DirectDepositGenerateFormData

/**
 * Routing helper class for Envelope SDK.
 *
 * @param trackingGateway logs analytics events
 * @param envelope Envelope SDK instance
 * @param localeResolver provides the locale
 * @param jsonToPojoSerializer helper to convert json to pojo.
 *
 */
class EnvelopeRouting(
    val trackingGateway: CombinedAnalyticsTracker,
    val envelope: Envelope,
    val localeResolver: LocaleProvider,
    val jsonToPojoSerializer: JsonConverter
) : EnvelopePathFactory {

  /**
   * Creates path for envelope.
   * @param onData receives the data produced by the flow.
   */
  override fun createPath(onData: (DirectDepositGenerateFormData?) -> Unit): EnvelopePath {
    // The reporter keeps this routing, so flow errors are logged through its trackingGateway.
    val reporter = ExceptionReporter(this)
    // Every createPath call builds a new flow and path; onData is handed straight to the flow.
    val envelopeWebFlow =
        DirectDepositWebFlow(jsonToPojoSerializer, envelope, onData, localeResolver, reporter)
    return EnvelopePath(envelopeWebFlow)
  }
}
