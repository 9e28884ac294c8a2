/*
 * Delays an upstream Single by a wait that doubles with a failure count kept in volatile fields
 * across calls to apply. Each apply may first clear the count, then picks the delay, increments
 * the count, logs any nonzero delay, and attaches AuthStateUpdateAction(this) to run when the
 * result terminates.
 */
package app.network.core

import analytics.CombinedAnalyticsTracker
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class BackoffSingleTransformer<T : Any>(
    val scheduler: Scheduler,
    val clock: Clock,
    val trackingGateway: CombinedAnalyticsTracker
) : SingleTransformer<T, T> {
  @Volatile var failureCount: Int = 0
  @Volatile var lastFailureTime: Long = 0L

  override fun apply(upstream: Single<T>): SingleSource<T> {
    val currentTime = clock.currentMillis()
    // The count is cleared once more than 15 s have passed since lastFailureTime.
    if (currentTime - lastFailureTime > SUCCESS_RESET_TIME_MILLIS) {
      // Enough time has passed, reset
      failureCount = 0
    }

    // A count of 1 gives 250 ms and 3 gives 1000 ms, while 7 gives 16000 ms, which is capped to
    // 15000.
    val delay = if (failureCount > 0) {
      // 250ms, 500ms, 1s, 2s, 4s, 8s, 15s...
      (BASE_DELAY_MILLIS * 2.0.pow(failureCount.toDouble() - 1)).toLong()
          .coerceAtMost(MAX_DELAY_MILLIS)
    } else {
      0L
    }
    // This runs on every apply, so the next apply waits longer unless the reset above fires.
    failureCount++

    val delayedUpstream = if (delay > 0L) {
      trackingGateway.logEvent(
          AuthService.BACKOFF_DELAY,
          mapOf("delay" to delay)
      )
      // The timer fires on the given scheduler, and only then is upstream subscribed.
      Single.timer(
          delay,
          TimeUnit.MILLISECONDS,
          scheduler
      )
          .flatMap { upstream }
    } else {
      upstream
    }
    return delayedUpstream.doFinally(AuthStateUpdateAction(this))
  }

  companion object {
    private const val BASE_DELAY_MILLIS = 250L
    private const val MAX_DELAY_MILLIS = 15_000L
    private const val SUCCESS_RESET_TIME_MILLIS = 15_000L
  }
}
