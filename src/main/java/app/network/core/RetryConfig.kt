/*
 * Holds the time scaling and scheduler that the retry helpers share, and builds MaybeRetry or
 * SingleRetryTransformer instances that carry this config along.
 */
package app.network.core

import datetime.TimeMultiplier
import io.reactivex.rxjava3.core.Scheduler

class RetryConfig(
    val timeMultiplier: TimeMultiplier,
    val scheduler: Scheduler
) {

  fun maybeRetry(
      initialDelay: Long,
      maxRetries: Int,
      retryableErrors: List<Class<out Throwable>>?
  ): MaybeRetry {
    // initialDelay is raised to at least 500 ms, so 100 becomes 500, and delayStep is always the
    // 2000 ms default here.
    return MaybeRetry(
        maxRetries,
        DEFAULT_DELAY_STEP,
        initialDelay.coerceAtLeast(500L),
        retryableErrors,
        this
    )
  }

  fun <T : Any> singleRetry(
      initialDelay: Long = DEFAULT_INITIAL_DELAY,
      maxRetries: Int = DEFAULT_MAX_RETRIES,
    delayStep: Int = DEFAULT_DELAY_STEP,
      retryableErrors: List<Class<out Throwable>>? = null
  ): SingleRetryTransformer<T> {
    return SingleRetryTransformer<T>(
        maxRetries,
        delayStep,
        initialDelay,
        retryableErrors,
        this
    )
  }

  companion object {
    private const val DEFAULT_DELAY_STEP: Int = 2000 // ms
    private const val DEFAULT_INITIAL_DELAY: Long = 5000L // ms
    /**
     * With Int.MAX_VALUE - 1, RetryWhenFunction's range size of maxRetries + 1 stays within Int.
     */
    private const val DEFAULT_MAX_RETRIES: Int = Int.MAX_VALUE - 1
  }

}
