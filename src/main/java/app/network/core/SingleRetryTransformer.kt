/*
 * Retries a Single with the shared handler by routing it through Maybe and Flowable, then
 * converting the retried stream back into a Single.
 */
package app.network.core

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer

class SingleRetryTransformer<T : Any>(
    private val maxRetries: Int,
    private val delayStep: Int,
    private val initialDelay: Long,
    private val retryableErrors: List<Class<out Throwable>>?,
    private val config: RetryConfig
) : SingleTransformer<T, T> {

  override fun apply(single: Single<T>): SingleSource<T> {
    val maybe = single.toMaybe()

    // initialDelay is floored at 500 ms, and toSingle signals NoSuchElementException if the
    // retried stream ends without a value.
    return maybe.toFlowable()
        .retryWhen(
            RetryWhenFunction<T>(
                maxRetries,
                delayStep,
                initialDelay.coerceAtLeast(500L),
                retryableErrors,
                config
            )
        )
        .singleElement()
        .toSingle()
  }
}
