/*
 * Holds header or cookie properties together with an age limit measured from a timestamp.
 * timeTilStale reports how many milliseconds remain before that limit is reached.
 */
package com.eldarix.envelope_sdk.cache

import java.util.Date

sealed class EnvelopeCache(
    val properties: Map<String, String>,
    private val timeout: Long,
    private val timestamp: Date) {

    val timeTilStale: Long
        get() {
            val now = Date()
            // For example, a timeout of 3,600,000 ms with 1,000,000 ms elapsed gives 2,600,000.
            // Once elapsed time passes the timeout, the result stays 0.
            return Math.max(0, timeout - (now.time - timestamp.time))
        }

    companion object {
        const val DEFAULT_TIMEOUT_MILLIS = 60 * 60 * 1000L // 1 hr
    }

    /**
     * Both subclasses default to a timeout of Long.MAX_VALUE rather than DEFAULT_TIMEOUT_MILLIS,
     * and to the construction time as the timestamp.
     */
    class Headers(properties: Map<String, String> = emptyMap(),
                  timeout: Long = Long.MAX_VALUE,
                  timestamp: Date = Date()) : EnvelopeCache(properties, timeout, timestamp)

    class Cookies(properties: Map<String, String> = emptyMap(),
                  timeout: Long = Long.MAX_VALUE,
                  timestamp: Date = Date()) : EnvelopeCache(properties, timeout, timestamp)
}
