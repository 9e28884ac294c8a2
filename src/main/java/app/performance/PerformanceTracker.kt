package app.performance

import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import app.analytics.event.StateMachineDurationTraceEvent

/**
 * Tracks performance events, spans and traces.
 */
interface PerformanceTracker {
  /**
   * Track success/error status
   */
  fun trackStatus(
    event: AnalyticsEvent2,
    status: TrackingStatus,
  )

  /**
   * Track an event
   */
  fun trackEvent(event: AnalyticsEvent2)

  /**
   * Track an attribute of the event
   */
  fun trackAttribute(
    event: StandardNamed,
    key: String,
    value: String,
  )

  /**
   * Record [durationMs] as the duration of [event]
   */
  fun trackDuration(event: StandardNamed, durationMs: Long)

  /**
   * Start a new span named [name] under the given [parentEvent]
   */
  fun startSpan(
    parentEvent: StandardNamed,
    name: String,
    sampled: Boolean
  ): TraceSink

  /**
   * Finishes the span for event. By default, error is false and timestampMs is 0.
   */
  fun finishSpan(
    event: StandardNamed,
    error: Boolean = false,
    timestampMs: Long = 0L
  )

  /**
   * Start tracking the trackable [event].
   */
  fun beginTracking(event: StandardNamed)

  /**
   * Record a [trackingStatus] result for the tracking [event].
   */
  fun trackResult(event: StandardNamed, trackingStatus: TrackingStatus)

  fun markEvent(event: AnalyticsEvent2)

  /**
   * Stop tracking for a trackable [event].
   */
  fun endTracking(event: StandardNamed)

  /**
   * Starts a trace for [standardNamed].
   * The returned instance should be used to finish the trace with a specific status
   */
  fun startTrace(standardNamed: StandardNamed): TraceSink

  /**
   * Record whether [event] completed successfully
   */
  fun recordCompletion(event: StandardNamed, isSuccessful: Boolean)

  /**
   * Represents the status at the end of a performance process.
   */
  sealed interface TrackingStatus {
    data object Success : TrackingStatus

    // The throwable is optional, so an Error can be recorded without a cause.
    data class Error(val error: Throwable? = null) : TrackingStatus

    data object Canceled : TrackingStatus
  }

  /**
   * Defaults are extension functions, so call sites must import them to use them.
   */
  object PerformanceTrackerDefaults {
    /**
     * Starts a sampled span under StateMachineDurationTraceEvent, for callers that only have a
     * span name.
     */
    fun PerformanceTracker.startSpanDefault(name: String) =
      startSpan(StateMachineDurationTraceEvent.INSTANCE, name, true)
  }
}
