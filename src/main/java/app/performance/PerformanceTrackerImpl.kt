/*
 * Times measurements keyed by an event's standardName and reports foreground and background
 * durations through the combined analytics tracker. finishSpan opens a TraceEventRecorder seeded
 * with a backdated Start. App state changes, markEvent and trackEvent append Foreground or
 * Background events to open recorders. endTracking appends End, removes the recorder, replays its
 * events into metrics and merges in attributes queued in pendingMetadata.
 */
package app.performance

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import analytics.page.AnalyticsPages
import app.analytics.LogLevel
import app.core.ForegroundStateProvider
import app.core.ForegroundStateProvider.ForegroundState
import datetime.Clock
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class PerformanceTrackerImpl (
    private val clock: Clock,
    private val trackingGateway: CombinedAnalyticsTracker,
    appState: ForegroundStateProvider
) : PerformanceTracker {

    /**
     * On each state change every open recorder gets a Foreground or Background event stamped by
     * the clock; stream errors are dropped by NoOpErrorConsumer.
     */
    init {
        appState.observeState().subscribe({ foregroundState ->
            when (foregroundState) {
                ForegroundState.FOREGROUND ->
                    measurements.forEach { (_, trace) ->
                        trace.addTraceEvent(TraceEvent.Foreground(clock.currentMillis()))
                    }
                ForegroundState.BACKGROUND ->
                    measurements.forEach { (_, trace) ->
                        trace.addTraceEvent(TraceEvent.Background(clock.currentMillis()))
                    }
            }
        }, NoOpErrorConsumer)
    }

    /**
     * Attributes waiting for the next endTracking of the same standardName, keyed by standardName,
     * then attribute name.
     */
    private val pendingMetadata = ConcurrentHashMap<String, ConcurrentHashMap<String, Any>>()
    /**
     * Maps the measured event's [StandardNamed.standardName] to its [TraceEventRecorder].
     */
    private val measurements: ConcurrentHashMap<String, TraceEventRecorder> = ConcurrentHashMap()

    override fun trackStatus(
        event: AnalyticsEvent2,
        status: PerformanceTracker.TrackingStatus
    ) = Unit

    override fun trackEvent(
        event: AnalyticsEvent2
    ) {
        // Marks the open measurement as backgrounded, which endTracking counts toward
        // Background_Duration; a name with no open measurement is ignored.
        val trace = measurements[event.standardName]
        trace?.addTraceEvent(TraceEvent.Background(clock.currentMillis()))
    }

    override fun trackAttribute(
        event: StandardNamed,
        name: String,
        value: String
    ) {
        // putIfAbsent makes sure the inner map exists before the !! lookup; a repeated attribute
        // name overwrites the earlier value.
        pendingMetadata.putIfAbsent(event.standardName, ConcurrentHashMap())
        pendingMetadata[event.standardName]!![name] = value
    }

    override fun trackDuration(
        event: StandardNamed,
        value: Long
    ) {
        pendingMetadata.putIfAbsent(event.standardName, ConcurrentHashMap())
        // Uses one fixed key, so a second call for the same name replaces the first value.
        pendingMetadata[event.standardName]!!["ApplicationOnCreateTime"] = value
    }

    override fun startSpan(
        event: StandardNamed,
        name: String,
        reset: Boolean
    ): TraceSink {
        return NoOpPerformanceSpan
    }
    override fun finishSpan(
        event: StandardNamed, success: Boolean, duration: Long
    ) {
        // On success the open measurement is dropped and a fresh one started; on failure with one
        // open, a warning is logged and it is dropped with nothing new started; on failure with
        // none open, a fresh one starts.
        if (success) {
            beginTracking(event)
        }

        if (!success && measurements.containsKey(event.standardName)) {
            trackingGateway.trackEventWithArea(
                TraceInProgressError.INSTANCE, AnalyticsPages.platformArea, IllegalStateException(
                    "There already was an ongoing measurement for ${event.standardName}. " +
                            "End or cancel it first."
                ), logLevel = LogLevel.WARNING
            )
            beginTracking(event)
            return
        }

        val trace = TraceEventRecorder()
        // Backdated by duration, e.g. Date time 10_000 and duration 300 give Start 9_700.
        trace.addTraceEvent(TraceEvent.Start(Date().time - duration))

        measurements[event.standardName] = trace
    }

    override fun beginTracking(
        event: StandardNamed
    ) {
        // Discards an open measurement without reporting it; pending attributes stay queued.
        measurements.remove(event.standardName)
    }

    override fun trackResult(
        event: StandardNamed,
        status: PerformanceTracker.TrackingStatus
    ) = Unit

    override fun markEvent(
        event: AnalyticsEvent2
    ) {
        val trace = measurements[event.standardName]
        trace?.addTraceEvent(TraceEvent.Foreground(clock.currentMillis()))
    }
    override fun endTracking(
        event: StandardNamed
    ) {
        // Removing first means a repeated endTracking for the same name reports nothing.
        val trace = measurements.remove(event.standardName)
        if (trace != null) {
            trace.addTraceEvent(TraceEvent.End(clock.currentMillis()))
            val pending = pendingMetadata.remove(event.standardName) ?: mapOf()

            // Replays the recorded events to split the measured time into foreground and background time.
            val processed = ArrayList<TraceEvent>()
            val checkpoints = ArrayList<TraceMetric>()
            var endTime = 0L
            var startTime = 0L
            var backgroundDuration = 0L
            // A Foreground or Checkpoint with nothing processed before it makes processed.last()
            // throw NoSuchElementException, so Start must come first.
            for (traceEvent in trace.events) {
                when (traceEvent) {
                    is TraceEvent.Start -> startTime = traceEvent.timestamp
                    is TraceEvent.Foreground -> {
                        // A Foreground after Start or another Foreground adds 0, so repeated
                        // foreground signals are harmless.
                        backgroundDuration += when (val previous = processed.last()) {
                            is TraceEvent.Background -> traceEvent.timestamp - previous.timestamp
                            is TraceEvent.Checkpoint ->
                                traceEvent.timestamp - TraceEventRecorder.findLatestCheckpoint(processed).timestamp
                            else -> 0L
                        }
                    }
                    is TraceEvent.Background -> Unit
                    is TraceEvent.Checkpoint -> {
                        // Measured from the previous Start or Checkpoint; after a Background it
                        // counts only up to when the app left the foreground.
                        val checkpointDuration = when (val previous = processed.last()) {
                            is TraceEvent.Start -> traceEvent.timestamp - previous.timestamp
                            is TraceEvent.Foreground -> {
                                val marker = TraceEventRecorder.findLatestCheckpoint(processed)
                                var pausedTime = 0L
                                var pausedAt = 0L
                                // Each Background sets pausedAt and the next Foreground adds the
                                // gap, e.g. marker 100, Background 200, Foreground 500, Checkpoint
                                // 700 gives 700 - 100 - 300 = 300.
                                for (pastEvent in processed.subList(processed.lastIndexOf(marker) + 1, processed.size)) {
                                    if (pastEvent is TraceEvent.Background) {
                                        pausedAt = pastEvent.timestamp
                                        continue
                                    }
                                    if (pastEvent is TraceEvent.Foreground) {
                                        pausedTime += pastEvent.timestamp - pausedAt
                                    }
                                }
                                traceEvent.timestamp - marker.timestamp - pausedTime
                            }
                            is TraceEvent.Background ->
                                previous.timestamp - TraceEventRecorder.findLatestCheckpoint(processed).timestamp
                            is TraceEvent.Checkpoint -> traceEvent.timestamp - previous.timestamp
                            is TraceEvent.End ->
                                throw IllegalStateException("A checkpoint cannot happen after an End.")
                        }
                        // A null name becomes an empty string; duplicate names keep the last value
                        // in associate.
                        checkpoints.add(TraceMetric(traceEvent.name ?: "", checkpointDuration))
                    }
                    is TraceEvent.End -> {
                        endTime = traceEvent.timestamp
                        // indexOf(null) is -1, so Start 0, Background 500, End 1000 counts as
                        // ending in the background and gives Duration 1000, Background_Duration 0.
                        val lastBackground = processed.lastOrNull { it is TraceEvent.Background }
                        val lastForeground = processed.lastOrNull { it is TraceEvent.Foreground }
                        // Ending while in the background drops the accumulated background time.
                        if (processed.indexOf(lastBackground) > processed.indexOf(lastForeground)) {
                            backgroundDuration = 0L
                        }
                    }
                }
                processed.add(traceEvent)
            }
            // e.g. Start 0, Background 100, Foreground 400, End 1000 gives background 300 and
            // Duration 700.
            val foregroundDuration = endTime - startTime - backgroundDuration

            // On key clashes the right-hand map wins, so Duration and Background_Duration override
            // checkpoint names, which override pending attributes.
            val metadata = pending + checkpoints.associate { it.name to it.value } + mapOf(
                "Duration" to foregroundDuration,
                "Background_Duration" to backgroundDuration
            )

            trackingGateway.logEvent(event,  metadata)
        }
    }
    override fun startTrace(
        event: StandardNamed
    ): TraceSink {
        return NoOpPerformanceSpan
    }
    override fun recordCompletion(
        event: StandardNamed,
        success: Boolean
    ) = Unit
}
