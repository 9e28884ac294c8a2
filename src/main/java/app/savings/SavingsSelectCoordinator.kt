/*
 * Takes the gateways, schedulers and path factory for instrument selection, but keeps only the
 * analytics tracker and the path factory as properties.
 */
package app.savings

import analytics.CombinedAnalyticsTracker
import app.savings.instruments.SavingsPathFactory
import com.eldarix.savings.api.network.gateway.SavingsGateway
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SavingsSelectCoordinator(
  savingsGateway: SavingsGateway,
  private val trackingGateway: CombinedAnalyticsTracker,
  ioScheduler: Scheduler,
  uiScheduler: Scheduler,
  private val savingsPathProvider: SavingsPathFactory
) {
  /**
   * Collects subscriptions so that they can be disposed together.
   */
  private val disposables = CompositeDisposable()
}
