/*
 * Maps each tracking status to a Sentry span status, with every Error becoming INTERNAL_ERROR.
 */
package app.performance

import io.sentry.SpanStatus

fun PerformanceTracker.TrackingStatus.toSentryStatus(): SpanStatus {
  return when (this) {
    PerformanceTracker.TrackingStatus.Success -> SpanStatus.OK
    PerformanceTracker.TrackingStatus.Canceled -> SpanStatus.CANCELLED
    is PerformanceTracker.TrackingStatus.Error -> SpanStatus.INTERNAL_ERROR
  }
}
