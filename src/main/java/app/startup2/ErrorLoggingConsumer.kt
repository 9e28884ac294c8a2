/*
 * Reports each received error through the tracking gateway as a FetchAxpErrorEvent in the platform
 * area.
 */
package app.startup2

import analytics.page.AnalyticsPages
import app.analytics.event.FetchAxpErrorEvent
import io.reactivex.rxjava3.functions.Consumer

/**
 * Tracks the errors it receives through the tracking gateway.
 */
class ErrorLoggingConsumer<T : Any>(dependencies: ErrorLoggingDependencies) : Consumer<T> {
    private val dependencies: ErrorLoggingDependencies

    init {
        this.dependencies = dependencies
    }

    override fun accept(t: T) {
        // Any item that is not a Throwable fails this cast with ClassCastException before anything
        // is tracked.
        t as Throwable
        dependencies.trackingGateway.trackEventWithArea(
            FetchAxpErrorEvent.INSTANCE,
            AnalyticsPages.platformArea,
            t,
        )
    }
}
