/*
 * Builds the retryWhen handler: errors are numbered by zipping them with a bounded range, and
 * RetryDelayFunction maps each pair to a delay or a terminal error.
 */
package app.network.core

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import kotlin.math.min

class RetryWhenFunction<T>(
    private val maxRetries: Int,
    private val delayStep: Int,
    private val initialDelay: Long,
    private val retryableErrors: List<Class<out Throwable>>?,
    private val config: RetryConfig
) : Function<Flowable<Throwable>, Flowable<Long>> {

  override fun apply(error: Flowable<Throwable>): Flowable<Long> {
    // The range yields 1 to maxRetries + 1, so the last pair reaches the over-limit case; min
    // keeps the + 1 from overflowing.
    val range = Flowable.range(
        1,
        min(maxRetries, Int.MAX_VALUE - 1) + 1
    )
    return error.zipWith(
        range,
        ErrorCountPairer
    )
        .flatMap(
            RetryDelayFunction(
                maxRetries,
                delayStep,
                initialDelay,
                retryableErrors,
                config
            )
        )
  }
}
