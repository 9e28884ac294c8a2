package loans.di

import dagger.internal.Provider
import dagger.internal.Factory
import analytics.CombinedAnalyticsTracker
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler
import app.network.core.BackoffSingleTransformer

class TrackingEventsFactory(
  val module: Provider<*>,
  val schedulerProvider: javax.inject.Provider<Scheduler>,
  val clockProvider: javax.inject.Provider<Clock>
) : Factory<BackoffSingleTransformer<*>> {
  /**
   * Scheduler, clock and tracker are resolved on every call, so each call returns a new
   * transformer.
   */
  override fun get(): BackoffSingleTransformer<*> {
    val scheduler = schedulerProvider.get()
    val clock = clockProvider.get()
    // Throws ClassCastException if module supplies anything other than a CombinedAnalyticsTracker.
    val trackingGateway = module.get() as CombinedAnalyticsTracker
    return BackoffSingleTransformer<Any>(
        scheduler,
        clock,
        trackingGateway
    )
  }
}
