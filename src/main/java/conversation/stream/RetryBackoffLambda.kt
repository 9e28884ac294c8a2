/*
 * Handles one failed stream attempt by emitting an ErrorEvent, advancing the service's shared
 * retry counter, then suspending for a Fibonacci-grown delay before allowing the retry; its
 * signature matches the predicate that Flow.retryWhen takes.
 */
package conversation.stream

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.util.logging.Level

internal class RetryBackoffLambda(
    private val service: ServerSentEventsService
) {
    suspend operator fun invoke(
        collector: FlowCollector<ConversationEvent>,
        throwable: Throwable,
        attempt: Long
    ): Boolean {
        val message = throwable.message ?: "Unknown failure"
        collector.emit(ConversationEvent.ErrorEvent(message, throwable))
        // The counter lives on the service, so it keeps growing across calls; the log shows the
        // count from before the increment, while the backoff uses the incremented value.
        val currentRetryCount = service.retryCounter.iterationCount
        service.retryCounter.iterationCount = currentRetryCount + 1

        val maxRetries = service.retryCounter.maxIterations
        // Backoff with a cap for the high end, and a minimum baseline.
        val backoffIteration = minOf(currentRetryCount + 1, maxRetries)
        // Modified Fibonacci for backoff timer
        val backoffFactor = ((0..backoffIteration).fold(Pair(1, 0)) { (x, y), _ -> Pair(y, x + y) }.first * 1000L).coerceAtLeast(1000L)
        val logMessage = "Retrying sse connection " +
                "[$currentRetryCount] after [$backoffFactor]ms"

        service.logger.log(Level.INFO, logMessage)
        delay(backoffFactor)

        // Always retry after the backoff.
        return true
    }
}
