/*
 * Keeps one Sentry transaction per event name in a concurrent map, so calls from different places
 * can reach the same running trace by name. finishSpan and recordCompletion create and store a
 * transaction. startSpan, trackAttribute, trackDuration and trackStatus act on the stored one.
 * endTracking, trackResult and finishTransaction remove it. beginTracking removes an entry without
 * finishing it. startTrace builds a transaction that is never stored, so only its returned sink
 * controls it.
 */
package app.performance

import analytics.events5.AnalyticsEvent2
import analytics.events5.StandardNamed
import analytics.page.AnalyticsPages
import app.analytics.LogLevel
import app.featureflags2.ExperimentRegistry
import io.sentry.ITransaction
import io.sentry.Sentry
import java.util.concurrent.ConcurrentHashMap

internal class TransactionTracker(
  private val observabilityGateway: analytics.TrackingListener,
  private val experimentation: ExperimentRegistry
) : PerformanceTracker {
  /**
   * Keyed by standardName; at most one transaction per name, and a second put replaces the first.
   */
  private val spans: MutableMap<String, ITransaction> =
    ConcurrentHashMap<String, ITransaction>()

  override fun trackEvent(event: AnalyticsEvent2) {
    // no-op
  }

  override fun trackAttribute(
    event: analytics.events5.StandardNamed,
    name: String,
    value: String
  ) {
    // Silently ignored when no transaction is stored for this name.
    spans[event.standardName]?.setTag(name, value)
  }

  override fun beginTracking(event: analytics.events5.StandardNamed) {
    // Removes any stored transaction as Canceled without finishing it, so a later finishSpan
    // starts from an empty slot.
    finishTransaction(event, TrackingStatus.Canceled)
  }

  override fun endTracking(event: analytics.events5.StandardNamed) {
    val transaction = spans.remove(event.standardName)
    if (transaction != null) {
      // Only the most recently started child span is finished here; earlier children are left as
      // they are.
      transaction.takeIf { it.spans.isNotEmpty() }
        ?.run {
          spans.last().finish()
        }

      // Extra Sentry call once APP_LOAD_PERCEIVED_TIME is stopped
      if (event.standardName == AnalyticsEvent2.APP_LOAD_PERCEIVED_TIME.standardName) {
        Sentry.g()
      }
      transaction.finish()
    }
  }

  /**
   * Removes the entry first, so a second call for the same name does nothing. The status is set
   * even for Canceled, but finish is skipped in that case.
   */
  fun finishTransaction(
    event: analytics.events5.StandardNamed,
    status: TrackingStatus
  ) {
    val transaction = spans.remove(event.standardName)
    if (transaction != null) {
      transaction.status = status.toSpanStatus()
      // The error is attached only when the Error status carries a non-null throwable.
      if (status is TrackingStatus.Error && status.error != null) {
        transaction.throwable = status.error
      }
      if (status != TrackingStatus.Canceled) {
        transaction.finish()
      }
    }
  }

  override fun trackResult(
    event: analytics.events5.StandardNamed,
    status: TrackingStatus
  ) {
    when (status) {
      // Success finishes through endTracking, so its status is not set here the way an Error
      // status is.
      TrackingStatus.Canceled -> beginTracking(event)
      is TrackingStatus.Error -> finishTransaction(event, status)
      TrackingStatus.Success -> endTracking(event)
    }
  }

  override fun startSpan(
    event: analytics.events5.StandardNamed,
    name: String,
    loggingOnError: Boolean
  ): TraceSink {
    val parentTrace = spans[event.standardName]
    return if (parentTrace != null) {
      // The child belongs to the stored transaction, so it must start after finishSpan or
      // recordCompletion and before the entry is removed.
      SentryPerformanceSpan(parentTrace.startChild(name))
    } else {
      if (loggingOnError) {
        val throwable = IllegalStateException(
          "There is no active parent trace ${event.standardName} for child span $name."
        )
        observabilityGateway.markError(NoParentTraceError, throwable = throwable, level = LogLevel.WARNING)
      }
      // The returned no-op sink lets callers use the result without null checks.
      NoOpPerformanceSpan
    }
  }

  override fun finishSpan(
    event: analytics.events5.StandardNamed,
    finishEvenIfNotStarted: Boolean,
    blockingInterval: Long
  ) {
    // With finishEvenIfNotStarted, any existing entry is dropped and replaced by a fresh
    // transaction.
    if (finishEvenIfNotStarted) {
      beginTracking(event)
    } else {
      if (spans.containsKey(event.standardName)) {
        observabilityGateway.markError(
          TraceInProgressError,
          productArea = AnalyticsPages.performanceArea,
          throwable = IllegalStateException(
            "There already was an ongoing measurement for ${event.standardName}. End or cancel it first."
          ),
          level = LogLevel.WARNING
        )
        // A duplicate start drops both: the old entry is removed and no new one is created, so the
        // name ends up with no transaction.
        beginTracking(event)
        return
      }
    }
    spans[event.standardName] =
      Sentry.b().B(event.standardName).apply {
        setData("isAutomaticInstrumentation", false)
      }
  }

  override fun recordCompletion(
    event: analytics.events5.StandardNamed,
    finishEvenIfNotStarted: Boolean
  ) {
    if (finishEvenIfNotStarted) {
      beginTracking(event)
    } else {
      if (spans.containsKey(event.standardName)) {
        observabilityGateway.markError(
          TraceInProgressError,
          productArea = AnalyticsPages.performanceArea,
          throwable = IllegalStateException(
            "There already was an ongoing measurement for ${event.standardName}. End or cancel it first."
          ),
          level = LogLevel.WARNING
        )
        beginTracking(event)
        return
      }
    }
    // The same check repeats inside finishSpan, but the slot is already known to be empty or
    // cleared here, so a new transaction is stored.
    finishSpan(event, finishEvenIfNotStarted)
    // Applied after creation; null only if another thread removed the entry in between.
    spans[event.standardName]?.setData("isSuccessRateTrace", true)
  }

  override fun startTrace(event: analytics.events5.StandardNamed): TraceSink {
    val transaction =
      Sentry.b().B(event.standardName).apply {
        setData("isAutomaticInstrumentation", false)
        setData("isSuccessRateTrace", true)
      }
    // Not put into spans, so name-based calls such as endTracking cannot find this transaction.
    return SentryPerformanceSpan(transaction)
  }

  override fun trackDuration(
    event: StandardNamed,
    durationMs: Long
  ) {
    spans[event.standardName]?.setData("ApplicationOnCreateTime", durationMs)
  }

  override fun markEvent(event: AnalyticsEvent2) {
    // no-op
  }

  override fun trackStatus(
    event: AnalyticsEvent2,
    status: TrackingStatus
  ) {
    if (spans.containsKey(event.standardName)) {
      val parentTrace = spans[event.standardName]
      // Finds the first child whose operation is exactly HomePageFetch; a missing parent and a
      // missing child each log their own warning.
      val childSpan = parentTrace?.spans?.find { it.operation == "HomePageFetch" }
      childSpan?.finish(status.toSpanStatus())
        ?: run {
          val throwable = IllegalStateException(
            "There is no active child span HomePageFetch for ${event.standardName}."
          )
          observabilityGateway.markError(NoChildSpanError, throwable = throwable, level = LogLevel.WARNING)
        }
    } else {
      val throwable = IllegalStateException(
        "There is no active parent trace ${event.standardName} for child span HomePageFetch."
      )
      observabilityGateway.markError(NoParentTraceError, throwable = throwable, level = LogLevel.WARNING)
    }
  }
}
