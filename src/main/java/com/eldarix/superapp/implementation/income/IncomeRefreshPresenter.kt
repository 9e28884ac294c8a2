/*
 * Runs the first step of the income refresh flow and holds the page, schedulers and services that
 * the consumer classes in this package read. loadIncome builds a request from the screen factory
 * with a null argument and observes it through the change observer. It turns loading on at
 * subscribe and off in doFinally, and passes each result to the result handler. The page must be
 * assigned before loadIncome or any consumer runs, because all of them touch it.
 */
package com.eldarix.superapp.implementation.income

import analytics.CombinedAnalyticsTracker
import app.guarantee.jaldelin.JaldelinScreenFactory
import app.income.refresh3.IncomeRefreshNavigator
import app.onboarding.state.PfResultHandler
import app.ui.FlowHost
import app.ui.LoadingView
import app.ui.ErrorHost
import com.eldarix.superapp.network.income.IncomeApiService
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import loaders.ChangeObserverFactory
import events.UiEventHandler

class IncomeRefreshPresenter(
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val guaranteeCoordinatorFactory: ChangeObserverFactory,
  val pfResultHandler: PfResultHandler,
  val incomeApiService: IncomeApiService,
  val guaranteePfCompletion: JaldelinScreenFactory,
  val incomeRefreshPathProvider: IncomeRefreshNavigator,
  val uiEventHandler: UiEventHandler<Event>,
  val trackingGateway: CombinedAnalyticsTracker,
) {

  /**
   * lateinit, so reading it before assignment throws; the loading and event consumers read it
   * through the presenter.
   */
  lateinit var page: Page
  /**
   * RefreshEventConsumer also adds its refresh call here, so disposing this container cancels the
   * load and the refresh.
   */
  val disposables = CompositeDisposable()

  fun loadIncome() {
    val request = guaranteePfCompletion.createScreen(null)

    // The work runs on ioScheduler; doFinally and the result handler run after observeOn, on
    // uiScheduler.
    disposables += guaranteeCoordinatorFactory.observe(request, true)
      .load(null, null)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(InitialLoadingConsumer(this))
      .doFinally { page.setLoading(false) }
      .subscribe { result -> pfResultHandler.handlePfResult(result) }
  }

  interface Page : FlowHost, LoadingView, ErrorHost

  /**
   * UpdateIncomeClicked carries whole units, which RefreshEventConsumer multiplies by 100, so 250
   * is sent as 25000.
   */
  sealed class Event {
    data class UpdateIncomeClicked(val income: Int) : Event()
    data object Close : Event()
  }

  interface Factory {
    fun create(uiEventHandler: UiEventHandler<Event>): IncomeRefreshPresenter
  }
}
