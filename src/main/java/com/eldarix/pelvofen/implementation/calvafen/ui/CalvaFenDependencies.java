/*
 * Bundles the scheduler, dispatcher, state source, repository, analytics and API sources that
 * CalvaFenPresenterFactory reads in its create method. All seven fields are public and final and
 * are set once in the constructor. No code here calls get on any of them.
 */
package com.eldarix.pelvofen.implementation.calvafen.ui;

import analytics.CombinedAnalyticsTracker;

import io.reactivex.rxjava3.core.Scheduler;

import app.di2.SchedulerWrapperProvider;

import app.calvafen.CalvaFenCampaignStateSource;

import app.credit.ConfigProvider;

import app.di.providers4.CopyServiceProvider;

import dagger.internal.Provider;


/**
 * Holds the providers for CalvaFenPresenterFactory. Nothing is resolved until a presenter is
 * created.
 */
public final class CalvaFenDependencies {
  /**
   * Shares its type with uiScheduler, so swapping the first two constructor arguments compiles but
   * hands each scheduler to the wrong role.
   */
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> uiScheduler;
  /**
   * The presenter factory stores the get() result of this field as a CoroutineDispatcher.
   */
  public final SchedulerWrapperProvider ioDispatcherProvider;
  public final Provider<CalvaFenCampaignStateSource> campaignStateSource;
  public final ConfigProvider creditInfoRepositoryProvider;
  public final Provider<CombinedAnalyticsTracker> analyticsTrackerProvider;
  /**
   * The presenter factory casts the get() result of this field to ActivationAddUserApi.
   */
  public final CopyServiceProvider activationAddUserApiProvider;

  public CalvaFenDependencies(Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler,
      SchedulerWrapperProvider ioDispatcherProvider,
      Provider<CalvaFenCampaignStateSource> campaignStateSource, ConfigProvider creditInfoRepositoryProvider,
      Provider<CombinedAnalyticsTracker> analyticsTrackerProvider,
      CopyServiceProvider activationAddUserApiProvider) {
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.campaignStateSource = campaignStateSource;
    this.creditInfoRepositoryProvider = creditInfoRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.activationAddUserApiProvider = activationAddUserApiProvider;
  }
}
