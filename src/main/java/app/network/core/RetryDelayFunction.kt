/*
 * For each error paired with its attempt number, decides whether to give up by emitting the error
 * or to wait by emitting a timer tick that triggers a resubscribe.
 */
package app.network.core

import com.eldarix.network.response.ApiServerError
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import kotlin.math.max

class RetryDelayFunction(
    private val maxRetries: Int,
    private val delayStep: Int,
    private val initialDelay: Long,
    private val retryableErrors: List<Class<out Throwable>>?,
    private val config: RetryConfig
) : Function<Pair<Throwable, Int>, Flowable<Long>> {

  override fun apply(t: Pair<Throwable, Int>): Flowable<Long> {
    val (throwable, retryCount) = t
    // Counts the listed classes that match the throwable; a null list means no filter, so every
    // error type passes this check.
    val retriable = retryableErrors?.map { clazz ->
      clazz.isInstance(throwable)
    }
        ?.count { it }
    // A 401 from ApiServerError is never retried, whatever the class filter says.
    val hasAuthError = throwable is ApiServerError && throwable.response.code() == 401
    // With initialDelay 5000 and delayStep 2000, attempt 2 waits scale(9000) ms, and a negative
    // scaled value is clamped to 0.
    return when {
      // An empty list also gives 0, so no error is retried.
      retriable != null && retriable == 0 -> Flowable.error(throwable)
      hasAuthError -> Flowable.error(throwable)
      retryCount > maxRetries -> Flowable.error(throwable)
      else -> Flowable.timer(
          // Grows at delayStep ms per hit
          max(
              0L,
              config.timeMultiplier.scale(initialDelay + delayStep.toLong() * retryCount)
          ),
          TimeUnit.MILLISECONDS,
          config.scheduler
      )
    }

  }
}
