package com.eldarix.pelvofen.implementation.unload.ui;

import analytics.CombinedAnalyticsTracker;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;

import app.repository.PageRepository;


import app.input2.LocaleProvider;

import app.money.MoneyFormatter2;

/**
 * Holds the providers for UnloadReleasePresenterFactory. Nothing is resolved here.
 */
public final class UnloadPresenterDependencies {
  public final Provider<Scheduler> mainScheduler;
  public final Provider<Scheduler> ioScheduler;
  /**
   * Go by the types, not the names: balanceProvider supplies the PageRepository, dialogsProvider
   * the analytics tracker, analyticsProvider the LocaleProvider and apiProvider the
   * MoneyFormatter2.
   */
  public final Provider<PageRepository> balanceProvider;
  public final Provider<CombinedAnalyticsTracker> dialogsProvider;
  public final Provider<LocaleProvider> analyticsProvider;
  public final Provider<MoneyFormatter2> apiProvider;

  public UnloadPresenterDependencies(Provider<Scheduler> mainScheduler,
      Provider<Scheduler> ioScheduler, Provider<PageRepository> balanceProvider,
      Provider<CombinedAnalyticsTracker> dialogsProvider,
      Provider<LocaleProvider> analyticsProvider,
      Provider<MoneyFormatter2> apiProvider) {
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
    this.balanceProvider = balanceProvider;
    this.dialogsProvider = dialogsProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiProvider = apiProvider;
  }
}
