package app.retry

/**
 * Counts the reconnection attempts of a stream: [iterationCount] goes up on each failure and back to
 * 0 once a connection is open; [maxIterations] caps the backoff step (a negative cap keeps every
 * wait at the shortest).
 */
class RetryCounter(val maxIterations: Int) {
    @Volatile
    var iterationCount: Int = 0
}
