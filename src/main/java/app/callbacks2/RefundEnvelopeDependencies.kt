package app.callbacks2

import analytics.CombinedAnalyticsTracker
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.lazy.ViewInitializer
import com.eldarix.envelope_sdk.Envelope

/**
 * Dependencies for refund envelope
 */
class RefundEnvelopeDependencies(
  val trackingGateway: CombinedAnalyticsTracker,
  val envelope: Envelope,
  val jsonToPojoSerializer: JsonConverter,
  val localeResolver: LocaleProvider,
  val cache: ViewInitializer
)
