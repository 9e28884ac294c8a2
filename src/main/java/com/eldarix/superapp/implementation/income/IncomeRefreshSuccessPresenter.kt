/*
 * Holds the page, tracker and schedulers that SuccessEventConsumer reads, and runs no logic of its
 * own; page must be assigned before any event arrives.
 */
package com.eldarix.superapp.implementation.income

import analytics.CombinedAnalyticsTracker
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import events.UiEventHandler

class IncomeRefreshSuccessPresenter(
  val trackingGateway: CombinedAnalyticsTracker,
  val uiEventHandler: UiEventHandler<Event>,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
) {

  lateinit var page: IncomeRefreshSuccessPage
  val disposables = CompositeDisposable()

  /**
   * Both events end in navigateToHome; only StartShoppingClicked is tracked.
   */
  sealed class Event {
    data object Close : Event()
    data object StartShoppingClicked : Event()
  }

  interface Factory {
    fun create(uiEventHandler: UiEventHandler<Event>): IncomeRefreshSuccessPresenter
  }
}
