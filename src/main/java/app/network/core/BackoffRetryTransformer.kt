package app.network.core

import analytics.CombinedAnalyticsTracker
import datetime.Clock
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * A Completable transformer that delays the upstream by a delay that grows with each attempt
 * made shortly after the last recorded one.
 *
 * @param scheduler the scheduler to use for delaying an action
 * @param clock used to calculate the current time in milliseconds
 * @param trackingGateway used to track how often this has to delay something
 */
class BackoffRetryTransformer(
    val scheduler: Scheduler,
    val clock: Clock,
    val trackingGateway: CombinedAnalyticsTracker
) : CompletableTransformer {
    companion object {
        private const val MAX_DELAY_MS: Long = 15 * 1000 // 15s
        private const val BASE_TIME_MS = 250
    }

    @Volatile
    var lastFailureTimeMillis: Long = 0

    @Volatile
    var retryAttempt: Int = 0

    override fun apply(upstream: Completable): CompletableSource {
        val currentTime = clock.currentMillis()

        // Reset attempts if the last recorded time is older than the maximum delay
        if (currentTime - lastFailureTimeMillis > MAX_DELAY_MS) {
            retryAttempt = 0
        }

        // Calculate the delay for this call based on the number of retries attempted.
        val delay = if (retryAttempt > 0) {
            // For retryAttempt 1 the multiplier is 1, for 2 it is 2, for 3 it is 4.
            val multiplier = 2.0.pow((retryAttempt - 1).toDouble())
            // The delay is 250, 500, 1000 ms and so on. From retryAttempt 7 on, 16000 ms is capped
            // to 15000.
            min((BASE_TIME_MS * multiplier).toLong(), MAX_DELAY_MS)
        } else {
            0L
        }
        // The delay is fixed and the counter bumped when apply runs, not when the result is
        // subscribed.
        retryAttempt += 1

        // If there needs to be a delay, delay before calling, otherwise just call the service.
        val delayedAction = if (delay > 0) {
            trackingGateway.logEvent(
                AuthService.BACKOFF_DELAY,
                mapOf(
                    "delay" to delay
                )
            )
            // Upstream is subscribed only after the timer fires.
            Single.timer(delay, TimeUnit.MILLISECONDS, scheduler)
                .flatMapCompletable(DelayedCompletableMapper(upstream))
        } else {
            upstream
        }

        return delayedAction.doFinally(
            AuthTokenChangeAction(this)
        )
    }
}
