package loans.di

import Ou.b_2
import Ou.d_2
import analytics.CombinedAnalyticsTracker
import datetime.Clock
import io.reactivex.rxjava3.core.Scheduler
import app.network.core.BackoffSingleTransformer
import xw.a_2

class TrackingEventsFactory(
  val module: b_2<*>,
  val schedulerProvider: a_2<Scheduler>,
  val clockProvider: a_2<Clock>
) : d_2<BackoffSingleTransformer<*>> {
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
