package app.performance

import io.sentry.Y_2
import io.sentry.d2_2

/**
 * TraceSink backed by a Sentry span [Y_2]
 */
class SentryPerformanceSpan(
    private val span: Y_2
) : TraceSink {

    override fun setTimestamp(timestampMs: Long) {
        // The span is finished before its timestamp is shifted. The shift is in nanoseconds, so 5
        // ms adds 5,000,000.
        span.finish()

        // Offsets the span's date by timestampMs, converted to nanoseconds
        val currentTimeStamp = span.z().d()
        span.l(
            d2_2(timestampMs * 1_000_000 + currentTimeStamp)
        )
    }

    override fun withName(name: String): TraceSink {
        // Wraps the span returned for name, while this sink keeps its own.
        val newSpan = span.i(name)
        return SentryPerformanceSpan(newSpan)
    }

    override fun setStatus(status: PerformanceTracker.TrackingStatus) {
        span.o(status.toSentryStatus())
    }
}
