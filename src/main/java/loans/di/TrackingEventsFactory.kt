/*
 * Dagger factory that builds a new BackoffSingleTransformer on each call from the provided
 * scheduler, clock and analytics tracker.
 */
package loans.di

import dagger.internal.Factory
import analytics.CombinedAnalyticsTracker
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler
import app.network.core.BackoffSingleTransformer
import javax.inject.Provider

class TrackingEventsFactory(
  val module: dagger.internal.Provider<*>,
  val schedulerProvider: Provider<Scheduler>,
  val clockProvider: Provider<Clock>
) : Factory<BackoffSingleTransformer<*>> {
  override fun get(): BackoffSingleTransformer<*> {
    val scheduler = schedulerProvider.get()
    val clock = clockProvider.get()
    // The module provider must yield a CombinedAnalyticsTracker, or this cast throws.
    val trackingGateway = module.get() as CombinedAnalyticsTracker
    return BackoffSingleTransformer<Any>(
        scheduler,
        clock,
        trackingGateway
    )
  }
}
