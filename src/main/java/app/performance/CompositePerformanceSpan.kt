/*
 * Fans each TraceSink call out to a list of sinks, so one handle drives several backends; withName
 * builds a new composite from each child's renamed sink rather than changing this one.
 */
package app.performance

class CompositePerformanceSpan(
    private val spans: ArrayList<TraceSink>
) : TraceSink {

    override fun setTimestamp(timestampMs: Long) {
        spans.forEach {
            it.setTimestamp(timestampMs)
        }
    }

    override fun withName(name: String): TraceSink {
        val newSpans = ArrayList<TraceSink>()
        spans.forEach {
            newSpans += it.withName(name)
        }

        return CompositePerformanceSpan(newSpans)
    }

    override fun setStatus(status: PerformanceTracker.TrackingStatus) {
        spans.forEach {
            it.setStatus(status)
        }
    }
}
