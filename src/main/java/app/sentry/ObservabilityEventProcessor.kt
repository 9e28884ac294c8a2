/*
 * Adjusts Sentry data before it is sent: it filters transaction spans, samples transactions,
 * strips attachments and sets levels on events, and drops some breadcrumbs. The two collect
 * endpoints are read by UrlSpanFilter and by the breadcrumb check, so both filters match the same
 * URLs. The sampler supplies the per-name rates and the enabled flag. The tracking listener only
 * receives a record when an event arrives with attachments.
 */
package app.sentry

import analytics.TrackingListener
import app.factory.EventSampler
import app.analytics.event.SentryEventWithAttachmentFilteredEvent
import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.SentryTransaction

@Suppress("UNCHECKED_CAST")
class ObservabilityEventProcessor(val collectEndpoint: String, val collect3Endpoint: String, val sentryPerformanceSampler: EventSampler, val observabilityGateway: TrackingListener) : TelemetryProcessor {
    override fun processTransaction(transaction: SentryTransaction, hint: Hint): SentryTransaction? {
        val a = transaction.extras?.get("isAutomaticInstrumentation")
        // The as? cast yields null for a missing or non-Boolean extra, and null != false is true,
        // so spans are filtered unless the extra is exactly false.
        if (a as? Boolean != false) {
            transaction.spans.removeAll(UrlSpanFilter(this))
        }

        // Keeps the transaction with the per-name sample rate, else 1.0 for success-rate traces and 0.1 otherwise
        return if (sentryPerformanceSampler.enabled) transaction else with (sentryPerformanceSampler) {
            val transactionName = transaction.transaction ?: ""
            // This tests whether the key is present, not its value, so a false value still gives
            // 1.0. With null extras the when receives null and falls to 0.1.
            val traceEnabledOverride = if (sampledEvents.containsKey(transactionName)) sampledEvents[transactionName]!! else when (transaction.extras?.containsKey("isSuccessRateTrace")) {
                true -> 1.0
                else -> 0.1
            }
            // The rate is scaled to a threshold, so 0.1 gives 100 and 1.0 gives 1000. The
            // transaction is kept when the drawn limit is at most that threshold, and returning
            // null drops it.
            if (app.random.RandomLimitProvider.pickRandomLimit() <= (1000 * traceEnabledOverride).toInt()) transaction else null
        }
    }

    override fun processEvent(event: SentryEvent, hint: Hint): SentryEvent? {
        val attachments = hint.attachments
        if (attachments.isNotEmpty()) {
            observabilityGateway.logEvent(
                SentryEventWithAttachmentFilteredEvent.INSTANCE, mapOf(
                "message" to event.message?.message
            ) as Map<String, Any>)
        }
        // Attachments are cleared for every event, not only the ones that were logged above.
        hint.clearAttachments()

        event.message?.message?.also {
            if (it.contains("HTTP Client Error")) {
                val response = event.contexts.response
                response?.statusCode?.also {
                    httpStatusCode ->
                    event.setTag("httpStatusCode", httpStatusCode.toString())
                    // For example, a 403 is sent as a warning and a 500 as an error. Without a
                    // response or status code, the level stays as it was.
                    event.level = when (httpStatusCode) {
                        401, 403 -> SentryLevel.WARNING
                        else -> SentryLevel.ERROR
                    }
                }

            }
        }
        return event
    }

    override fun processItem(breadcrumb: Breadcrumb, hint: Hint): Breadcrumb? {
        val type = breadcrumb.type ?: ""
        val url = breadcrumb.data["url"] as? String ?: ""
        return when {
            // Returning null drops the breadcrumb, so HTTP calls to either collect endpoint leave
            // no trail.
            type == "http" && (url.contains(collectEndpoint) || url.contains(collect3Endpoint)) -> null
            else -> breadcrumb
        }
    }
}
