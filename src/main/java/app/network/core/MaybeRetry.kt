/*
 * Adds retries to a Maybe by turning it into a Flowable, resubscribing under RetryWhenFunction,
 * then taking back at most one element.
 */
package app.network.core

import io.reactivex.rxjava3.core.Maybe

class MaybeRetry internal constructor(
    private val maxRetries: Int,
    private val delayStep: Int,
    private val initialDelay: Long,
    private val retryableErrors: List<Class<out Throwable>>?,
    private val config: RetryConfig
) {

  fun <T : Any> retryMaybe(maybe: Maybe<T>): Maybe<T> {
    val retryWhen = RetryWhenFunction<T>(
        maxRetries,
        delayStep,
        initialDelay,
        retryableErrors,
        config
    )
    // singleElement completes empty when the source completes without a value.
    return maybe.toFlowable()
        .retryWhen(retryWhen)
        .singleElement()
  }
}
