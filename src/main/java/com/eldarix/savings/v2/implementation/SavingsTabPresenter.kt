/*
 * Keeps the savings tab's state and runs the status request that fills it. load runs only when
 * loadRequested is false, sets that flag, and finishes the load-time span that the page begins on
 * detach. The request runs on ioScheduler, and its results arrive on uiScheduler. Subscribing sets
 * Loading, a failure sets Error and clears the flag so a retry can run, and a success goes to
 * SavingsAccountStateHandler. ReloadAction clears the flag so that a new load is forced.
 */
package com.eldarix.savings.v2.implementation

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.savings.transfer.CountProvider as HomeV2PageLayoutProvider
import analytics.events5.AnalyticsEvent2.SAVINGS_TAB_LOAD_TIME
import app.money.IntroToMoneyPathProvider
import app.performance.PerformanceTracker
import app.resources.savings.SavingsAccountStateHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import savings.gateway.ObservableToggleSource

internal class SavingsTabPresenter(
  val savingsAccountUseCase: ObservableToggleSource,
  val introToMoneyPathProvider: IntroToMoneyPathProvider,
  val homeV2PageLayoutProvider: HomeV2PageLayoutProvider,
  val trackingGateway: CombinedAnalyticsTracker,
  val performanceTracker: PerformanceTracker,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler
) {
  /**
   * This is set by the page in onAttachedToWindow, before any posted reload uses it.
   */
  lateinit var page: SavingsTabPageV2
  var loadRequested = false // Whether the user has requested a load from the page.
  var reloadPending = false

  val state: MutableState<SavingsTabState> = mutableStateOf(SavingsTabState.Loading)
  val disposables = CompositeDisposable()

  fun load(shouldUseCache: Boolean = false) {
    // Only onError and ReloadAction clear the flag, so repeated calls add no duplicate requests.
    if (loadRequested) return
    performanceTracker.finishSpan(SAVINGS_TAB_LOAD_TIME)
    loadRequested = true

    val disposable = savingsAccountUseCase.observeStatus(shouldUseCache)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(SetLoadingOnSubscribe(this))
      .subscribeBy(
        onError = {
          loadRequested = false
          state.value = SavingsTabState.Error
        },
        onSuccess = SavingsAccountStateHandler(this)
      )
    // The subscription is kept here so the page can dispose it when it is detached.
    disposables += disposable
  }
}

/** Loads the tab's state again from the server, whatever was loaded before. */
internal class ReloadAction(private val presenter: SavingsTabPresenter) : Runnable {
  override fun run() {
    // This must be cleared first, or load would return at its guard.
    presenter.loadRequested = false
    // true: observeStatus fetches again instead of replaying the state loaded before.
    presenter.load(true)
  }
}
