/*
 * Holds the services and schedulers that the deposit flow's callbacks read, plus the page those
 * callbacks drive. The page must be assigned before any callback touches it, or the lateinit
 * access throws; disposables collects subscriptions.
 */
package savings.transactions

import app.savings.instruments.SavingsPathFactory
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositDetailsPage
import analytics.CombinedAnalyticsTracker
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DepositPresenter(
  val savingsGateway: SavingsGateway,
  val trackingGateway: CombinedAnalyticsTracker,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val savingsPathProvider: SavingsPathFactory,
) {
  lateinit var page: SavingsRecurringDepositDetailsPage
  val disposables = CompositeDisposable()
}
