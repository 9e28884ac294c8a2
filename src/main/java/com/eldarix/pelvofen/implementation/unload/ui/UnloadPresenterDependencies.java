package com.eldarix.pelvofen.implementation.unload.ui;

import analytics.CombinedAnalyticsTracker;

import io.reactivex.rxjava3.core.Scheduler;

import app.savings5.Provider2;

import app.repository.PageRepository;

import providers.DependencyProvider;

import app.input2.LocaleProvider;

import app.money.MoneyFormatter2;

/**
 * Holds the providers for UnloadReleasePresenterFactory. Nothing is resolved here.
 */
public final class UnloadPresenterDependencies {
  public final Provider2<Scheduler> mainScheduler;
  public final Provider2<Scheduler> ioScheduler;
  /**
   * Go by the types, not the names: balanceProvider supplies the PageRepository, dialogsProvider
   * the analytics tracker, analyticsProvider the LocaleProvider and apiProvider the
   * MoneyFormatter2.
   */
  public final Provider2<PageRepository> balanceProvider;
  public final DependencyProvider<CombinedAnalyticsTracker> dialogsProvider;
  public final DependencyProvider<LocaleProvider> analyticsProvider;
  public final Provider2<MoneyFormatter2> apiProvider;

  public UnloadPresenterDependencies(Provider2<Scheduler> mainScheduler,
      Provider2<Scheduler> ioScheduler, Provider2<PageRepository> balanceProvider,
      DependencyProvider<CombinedAnalyticsTracker> dialogsProvider,
      DependencyProvider<LocaleProvider> analyticsProvider,
      Provider2<MoneyFormatter2> apiProvider) {
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
    this.balanceProvider = balanceProvider;
    this.dialogsProvider = dialogsProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiProvider = apiProvider;
  }
}
