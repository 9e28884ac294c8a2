/*
 * Loads the savings account and recurring deposits for the list page and hands the outcome to
 * ListStateHandler, or renders at once when an account is already held. The page must be set
 * before load is called, and each load's subscription is kept in disposables.
 */
package savings.transactions

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.resources8.StringIds
import app.savings.instruments.AccountHolder
import app.savings.instruments.AccountState
import app.savings.instruments.SavingsLoader
import app.savings.instruments.SavingsPathFactory
import com.eldarix.savings.api.network.models.SavingsRecurringDeposit
import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositListPage
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale

class RecurringDepositListPresenter(
  val trackingGateway: CombinedAnalyticsTracker,
  val savingsPathProvider: SavingsPathFactory,
  val locale: Locale,
  val savingsUsecase: SavingsLoader,
  val savingsGroundTruth: AccountHolder,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
) {
  lateinit var page: SavingsRecurringDepositListPage
  val disposables = CompositeDisposable()

  fun load(forceRefresh: Boolean) {
    fun triggerLoad() {
      // Work runs on the io scheduler and results arrive on the UI scheduler. Loading turns on at
      // subscription and is turned off by HideListLoadingAction whether the load succeeds, fails
      // or is disposed.
      val accountDisposable: Single<Pair<AccountState, List<SavingsRecurringDeposit>>> =
        (savingsUsecase.load() as Single<Pair<AccountState, List<SavingsRecurringDeposit>>>)
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .doOnSubscribe { page.setLoading(true) }
          .doFinally(HideListLoadingAction(this))
      // A failed load shows the tap-to-retry message, the same text a network-error state gets.
      disposables += accountDisposable.subscribeBy(onError = { page.showError(StringIds.tap_to_retry) }, onSuccess = ListStateHandler(this))
    }

    fun useLazyLoad() {
      page.renderAccount()
      trackingGateway.logEvent(AnalyticsEvent2.SAVINGS_RECURRING_DEPOSITS_SHOWN)
    }

    // Reuse the already loaded account unless a refresh is requested.
    if (savingsGroundTruth.account2 == null || forceRefresh) {
      triggerLoad()
    } else {
      // For example, with account2 set and forceRefresh false, no load runs; the page renders from
      // held data and the shown event is logged.
      useLazyLoad()
    }
  }
}
