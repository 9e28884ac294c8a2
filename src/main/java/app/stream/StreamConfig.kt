package app.stream

import java.util.concurrent.TimeUnit

/**
 * How long a server-sent events connection may stay silent before it counts as lost;
 * [readTimeoutSeconds] of 0 or less means it may stay silent for good.
 */
class StreamConfig(val readTimeoutSeconds: Long) {

    /** The read timeout to give the HTTP client, in [TimeUnit.SECONDS]. */
    val readTimeout: Long
        get() = readTimeoutSeconds.coerceAtLeast(0L)

    val unit: TimeUnit
        get() = TimeUnit.SECONDS
}
