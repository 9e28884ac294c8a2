/*
 * Decides which spans removeAll drops: true for any span whose op lacks "http", and for HTTP spans
 * whose description contains either collect endpoint.
 */
package app.sentry

import io.sentry.protocol.SentrySpan

class UrlSpanFilter(val processor: ObservabilityEventProcessor) : (SentrySpan) -> Boolean {
    override fun invoke(span: SentrySpan): Boolean {
        val data = span.description ?: ""
        val type = span.op
        return !type.contains("http") || (data.contains(processor.collectEndpoint) || data.contains(processor.collect3Endpoint))
    }
}
