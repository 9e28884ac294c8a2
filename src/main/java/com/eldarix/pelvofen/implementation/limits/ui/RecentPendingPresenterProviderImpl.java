/*
 * Builds a RecentPendingTransactionsPresenter per request from a caller-supplied event handler and
 * TransactionsDetail, plus two schedulers read from SchedulerProviders.
 */
package com.eldarix.pelvofen.implementation.limits.ui;

import events.UiEventHandler;

import app.limits3.LimitsPageState2;

import io.reactivex.rxjava3.core.Scheduler;

public final class RecentPendingPresenterProviderImpl implements RecentPendingTransactionsPresenter.Factory {
  public final SchedulerProviders schedulerProviders;

  public RecentPendingPresenterProviderImpl(SchedulerProviders schedulerProviders) {
    this.schedulerProviders = schedulerProviders;
  }

  @Override
  public final RecentPendingTransactionsPresenter create(
      UiEventHandler<RecentPendingTransactionsPresenter.RecentPendingTransactionsEvent> eventHandler,
      LimitsPageState2.TransactionsDetail transactionsDetail) {
    // The schedulers are read by field name here, so the main-before-io order of the
    // SchedulerProviders constructor does not matter; the presenter itself takes io before main.
    Scheduler mainScheduler = schedulerProviders.mainScheduler.get();
    Scheduler ioScheduler = schedulerProviders.ioScheduler.get();
    // Events are subscribed on io and handled on main.
    return new RecentPendingTransactionsPresenter(
        eventHandler,
        transactionsDetail,
        ioScheduler,
        mainScheduler
    );
  }
}
