/*
 * Holds six providers that UnloadReleasePresenterFactory resolves each time it creates a
 * ReleasePresenter. All fields are public and final and are set only in the constructor. Nothing
 * here calls get, so resolution happens when a presenter is created.
 */
package com.eldarix.pelvofen.implementation.unload.ui;

import analytics.CombinedAnalyticsTracker;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;

import app.repository.PageRepository;


import app.input2.LocaleProvider;

import app.money.MoneyFormatter2;

public final class UnloadPresenterDependencies {
  /**
   * Shares its type with ioScheduler, so swapping the first two constructor arguments compiles but
   * swaps the scheduler the presenter gets for each role.
   */
  public final Provider<Scheduler> mainScheduler;
  public final Provider<Scheduler> ioScheduler;
  public final Provider<PageRepository> pageRepositoryProvider;
  public final Provider<CombinedAnalyticsTracker> analyticsTrackerProvider;
  public final Provider<LocaleProvider> localeProviderProvider;
  public final Provider<MoneyFormatter2> moneyFormatterProvider;

  public UnloadPresenterDependencies(Provider<Scheduler> mainScheduler,
      Provider<Scheduler> ioScheduler, Provider<PageRepository> pageRepositoryProvider,
      Provider<CombinedAnalyticsTracker> analyticsTrackerProvider,
      Provider<LocaleProvider> localeProviderProvider,
      Provider<MoneyFormatter2> moneyFormatterProvider) {
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }
}
