/*
 * Holds the IO scheduler and tracking gateway for error logging; ErrorLoggingConsumer uses only
 * the gateway.
 */
package app.startup2

import analytics.CombinedAnalyticsTracker
import io.reactivex.rxjava3.core.Scheduler

/**
 * Dependencies for tracking errors.
 */
class ErrorLoggingDependencies(ioScheduler: Scheduler, trackingGateway: CombinedAnalyticsTracker) {
    val ioScheduler: Scheduler
    val trackingGateway: CombinedAnalyticsTracker

    init {
        this.ioScheduler = ioScheduler
        this.trackingGateway = trackingGateway
    }
}
