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
   * ioScheduler comes before uiScheduler here, the reverse of UnloadSchedulers, so constructor
   * calls must follow this order.
   */
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> uiScheduler;
  /**
   * Go by the types: schedulerWrapperProvider yields an IoDispatcher, configProvider a
   * CreditInfoRepository and copyServiceProvider an ActivationAddUserApi.
   */
  public final SchedulerWrapperProvider schedulerWrapperProvider;
  public final Provider<CalvaFenCampaignStateSource> campaignStateSource;
  public final ConfigProvider configProvider;
  public final Provider<CombinedAnalyticsTracker> dependencyProvider;
  public final CopyServiceProvider copyServiceProvider;

  public CalvaFenDependencies(Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler,
      SchedulerWrapperProvider schedulerWrapperProvider,
      Provider<CalvaFenCampaignStateSource> campaignStateSource, ConfigProvider configProvider,
      Provider<CombinedAnalyticsTracker> dependencyProvider,
      CopyServiceProvider copyServiceProvider) {
    this.ioScheduler = ioScheduler;
    this.uiScheduler = uiScheduler;
    this.schedulerWrapperProvider = schedulerWrapperProvider;
    this.campaignStateSource = campaignStateSource;
    this.configProvider = configProvider;
    this.dependencyProvider = dependencyProvider;
    this.copyServiceProvider = copyServiceProvider;
  }
}
