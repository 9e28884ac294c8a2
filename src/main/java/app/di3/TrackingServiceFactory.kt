/*
 * Builds a new BackoffRetryTransformer on each get() from the scheduler, the clock and the
 * analytics tracker that the untyped provider must yield.
 */
package app.di3

import analytics.CombinedAnalyticsTracker
import dagger.internal.Factory
import dagger.internal.Provider
import app.network.core.BackoffRetryTransformer
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler

class TrackingServiceFactory(
    val gatewayProvider: Provider<*>,
    val schedulerProvider: Provider<Scheduler>,
    val clockProvider: Provider<Clock>
): Factory<Any> {
    override fun get(): Any {
        val scheduler = schedulerProvider.get()
        val clock = clockProvider.get()
        val gateway = gatewayProvider.get() as CombinedAnalyticsTracker
        return BackoffRetryTransformer(
            scheduler,
            clock,
            gateway
        )
    }
}
