package com.eldarix.pelvofen.implementation.unload.ui;

import analytics.CombinedAnalyticsTracker;

import io.reactivex.rxjava3.core.Scheduler;

import events.UiEventHandler;

import app.repository.PageRepository;

import app.feature.factory.VcnUnloadStateFormatter;

import app.input2.LocaleProvider;

import app.money.MoneyFormatter2;

/**
 * Builds a ReleasePresenter, resolving every provider in UnloadPresenterDependencies each time a
 * presenter is created.
 */
public final class UnloadReleasePresenterFactory implements ReleasePresenter.ReleasePresenterFactory {

  public final UnloadPresenterDependencies dependencies;

  public UnloadReleasePresenterFactory(UnloadPresenterDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public ReleasePresenter create(UiEventHandler<ReleasePresenter.ReleaseUiEvent> uiEventHandler) {
    Scheduler mainScheduler = dependencies.mainScheduler.get();
    Scheduler ioScheduler = dependencies.ioScheduler.get();
    PageRepository balanceRepository = dependencies.balanceProvider.get();
    // The state formatter is constructed for each presenter instead of being drawn from the
    // holder.
    VcnUnloadStateFormatter stateFormatter = new VcnUnloadStateFormatter();
    CombinedAnalyticsTracker eventsLogger = dependencies.dialogsProvider.get();
    // sessionIdManager holds the LocaleProvider. The constructor expects it between the tracker
    // and the money formatter.
    LocaleProvider sessionIdManager = dependencies.analyticsProvider.get();
    MoneyFormatter2 moneyFormatter = dependencies.apiProvider.get();

    return new ReleasePresenter(uiEventHandler, ioScheduler, mainScheduler, balanceRepository,
        stateFormatter, eventsLogger, sessionIdManager, moneyFormatter);
  }
}
