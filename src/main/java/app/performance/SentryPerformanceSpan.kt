package app.performance

import io.sentry.ISpan
import io.sentry.SentryLongDate

/**
 * TraceSink backed by a Sentry span [ISpan]
 */
class SentryPerformanceSpan(
    private val span: ISpan
) : TraceSink {

    override fun setTimestamp(timestampMs: Long) {
        // The span is finished before its timestamp is shifted. The shift is in nanoseconds, so 5
        // ms adds 5,000,000.
        span.finish()

        // Offsets the span's date by timestampMs, converted to nanoseconds
        val currentTimeStamp = span.getStartDate().nanoTimestamp()
        span.updateEndDate(
            SentryLongDate(timestampMs * 1_000_000 + currentTimeStamp)
        )
    }

    override fun withName(name: String): TraceSink {
        // Wraps the span returned for name, while this sink keeps its own.
        val newSpan = span.startChild(name)
        return SentryPerformanceSpan(newSpan)
    }

    override fun setStatus(status: PerformanceTracker.TrackingStatus) {
        span.setStatus(status.toSentryStatus())
    }
}
