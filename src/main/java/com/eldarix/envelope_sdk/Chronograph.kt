/*
 * Measures elapsed wall-clock milliseconds from start to lap or stop; both return null unless
 * running.
 */
package com.eldarix.envelope_sdk

internal class Chronograph {
    /**
     * Set at construction, but it only counts once start overwrites it.
     */
    private var startTime = System.currentTimeMillis()
    private var isRunning = false

    fun lap(): Long? {
        return if (isRunning) {
            System.currentTimeMillis() - startTime
        } else {
            null
        }
    }

    /**
     * Unlike stop, discards the elapsed time; the next start begins a fresh interval.
     */
    fun reset() {
        isRunning = false
    }

    /**
     * Repeated calls while running keep the original start time.
     */
    fun start() {
        if (!isRunning) {
            startTime = System.currentTimeMillis()
            isRunning = true
        }
    }

    fun stop(): Long? {
        return if (isRunning) {
            val result = System.currentTimeMillis() - startTime
            isRunning = false
            result
        } else {
            null
        }
    }
}
