/*
 * A TraceSink that ignores every call; withName returns the same object.
 */
package app.performance

object NoOpPerformanceSpan : TraceSink {
    override fun setTimestamp(timestampMs: Long) {}

    override fun withName(name: String): TraceSink {
        return this
    }

    override fun setStatus(status: PerformanceTracker.TrackingStatus) {}
}
