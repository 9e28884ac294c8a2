/*
 * Holds the transaction detail to display, an event handler and schedulers for the recent pending
 * transactions screen. While attached, the page assigns itself to page and adds its subscriptions
 * to disposables.
 */
package com.eldarix.pelvofen.implementation.limits.ui

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.limits3.LimitsPageState2
import events.UiEventHandler

class RecentPendingTransactionsPresenter(
  val eventHandler: UiEventHandler<RecentPendingTransactionsEvent>,
  val transactionsDetail: LimitsPageState2.TransactionsDetail,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler
) {
  internal lateinit var page: RecentPendingTransactionsPage
  internal val disposables = CompositeDisposable()
  /**
   * Sealed with a single case, so a when over it, as in BackEventConsumer, needs no else branch.
   */
  sealed interface RecentPendingTransactionsEvent {
    data object BackButtonClicked : RecentPendingTransactionsEvent
  }
  interface Factory {
    fun create(
      eventHandler: UiEventHandler<RecentPendingTransactionsEvent>,
      transactionsDetail: LimitsPageState2.TransactionsDetail
    ): RecentPendingTransactionsPresenter
  }
}
