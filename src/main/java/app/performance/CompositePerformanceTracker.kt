/*
 * Forwards every PerformanceTracker call to each tracker in a set, so callers depend on one
 * tracker while several backends record the same data. Calls reach the trackers in the set's
 * iteration order. startSpan and startTrace collect one TraceSink per tracker into a
 * CompositePerformanceSpan, so later status, timestamp and naming calls on that handle reach every
 * backend.
 */
package app.performance

import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed

/**
 * With an empty set, every call does nothing, and startSpan and startTrace return composites
 * holding no sinks, which act as no-ops.
 */
class CompositePerformanceTracker constructor(private val trackers: Set<PerformanceTracker>) : PerformanceTracker {
    override fun trackStatus(event: AnalyticsEvent2, trackingStatus: PerformanceTracker.TrackingStatus) {
        trackers.forEach { it.trackStatus(event, trackingStatus) }
    }

    override fun trackEvent(event: AnalyticsEvent2) {
        trackers.forEach { it.trackEvent(event) }
    }

    override fun trackAttribute(event: StandardNamed, key: String, value: String) {
        trackers.forEach { it.trackAttribute(event, key, value) }
    }

    override fun trackDuration(event: StandardNamed, durationMs: Long) {
        trackers.forEach { it.trackDuration(event, durationMs) }
    }

    override fun beginTracking(event: StandardNamed) {
        trackers.forEach { it.beginTracking(event) }
    }

    override fun trackResult(event: StandardNamed, trackingStatus: PerformanceTracker.TrackingStatus) {
        trackers.forEach { it.trackResult(event, trackingStatus) }
    }

    override fun startSpan(
        parentEvent: StandardNamed,
        name: String,
        sampled: Boolean
    ): TraceSink {
        // The list keeps each tracker's span in iteration order; the composite is the only handle
        // through which the caller can reach these per-tracker spans.
        val spans = ArrayList<TraceSink>()
        trackers.forEach { spans += it.startSpan(parentEvent, name, sampled) }
        return CompositePerformanceSpan(spans)
    }

    override fun finishSpan(
        event: StandardNamed,
        error: Boolean,
        timestampMs: Long
    ) {
        trackers.forEach { it.finishSpan(event, error, timestampMs) }
    }

    override fun markEvent(event: AnalyticsEvent2) {
        trackers.forEach { it.markEvent(event) }
    }

    override fun endTracking(event: StandardNamed) {
        trackers.forEach { it.endTracking(event) }
    }

    /**
     * Works like startSpan, but each tracker opens a top-level trace for standardNamed instead of
     * a named child under a parent event.
     */
    override fun startTrace(standardNamed: StandardNamed): TraceSink {
        val spans = ArrayList<TraceSink>()
        trackers.forEach {
            spans += it.startTrace(standardNamed)
        }

        return CompositePerformanceSpan(spans)
    }

    override fun recordCompletion(
        event: StandardNamed,
        isSuccessful: Boolean
    ) {
        trackers.forEach {
            it.recordCompletion(event, isSuccessful)
        }
    }
}
