/*
 * Wraps the previous uncaught-exception handler so each crash is first reported to the tracking
 * gateway, then passed on.
 */
package app.core.runtime

import analytics.CombinedAnalyticsTracker

internal class CrashTrackingExceptionHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    var trackingGateway: CombinedAnalyticsTracker? = null

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            trackingGateway!!.trackCrash(e)
        } catch (trackException: Exception) {
            trackException.toString()
        } finally {
            // Runs even when reporting fails, including when trackingGateway is still null.
            defaultHandler?.uncaughtException(t, e)
        }
    }
}
