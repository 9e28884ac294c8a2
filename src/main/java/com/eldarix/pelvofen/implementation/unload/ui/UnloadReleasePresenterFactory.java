/*
 * Builds a ReleasePresenter on each create call. It uses the UI event handler, six objects
 * resolved from UnloadPresenterDependencies and a newly constructed VcnUnloadStateFormatter.
 */
package com.eldarix.pelvofen.implementation.unload.ui;

import analytics.CombinedAnalyticsTracker;

import io.reactivex.rxjava3.core.Scheduler;

import events.UiEventHandler;

import app.repository.PageRepository;

import app.feature.factory.VcnUnloadStateFormatter;

import app.input2.LocaleProvider;

import app.money.MoneyFormatter2;

public final class UnloadReleasePresenterFactory implements ReleasePresenter.ReleasePresenterFactory {

  public final UnloadPresenterDependencies dependencies;

  public UnloadReleasePresenterFactory(UnloadPresenterDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public ReleasePresenter create(UiEventHandler<ReleasePresenter.ReleaseUiEvent> uiEventHandler) {
    Scheduler mainScheduler = dependencies.mainScheduler.get();
    Scheduler ioScheduler = dependencies.ioScheduler.get();
    PageRepository balanceRepository = dependencies.pageRepositoryProvider.get();
    // Built for each presenter instead of coming from the holder, so presenters never share a
    // formatter.
    VcnUnloadStateFormatter stateFormatter = new VcnUnloadStateFormatter();
    CombinedAnalyticsTracker eventsLogger = dependencies.analyticsTrackerProvider.get();
    // The constructor expects the LocaleProvider between the tracker and the money formatter.
    LocaleProvider localeProvider = dependencies.localeProviderProvider.get();
    MoneyFormatter2 moneyFormatter = dependencies.moneyFormatterProvider.get();

    // The IO scheduler is passed before the main one, opposite to the read order. The two share a
    // type, so a swap would compile unnoticed.
    return new ReleasePresenter(uiEventHandler, ioScheduler, mainScheduler, balanceRepository,
        stateFormatter, eventsLogger, localeProvider, moneyFormatter);
  }
}
