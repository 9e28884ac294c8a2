package com.eldarix.pelvofen.implementation.calvafen.ui;

import analytics.CombinedAnalyticsTracker;

import io.reactivex.rxjava3.core.Scheduler;

import app.di2.SchedulerWrapperProvider;

import app.calvafen.CalvaFenCampaignStateSource;

import app.credit.ConfigProvider;

import app.di.providers4.CopyServiceProvider;

import providers.DependencyProvider;

import app.savings5.Provider2;

/**
 * Holds the providers for CalvaFenPresenterFactory. Nothing is resolved until a presenter is
 * created.
 */
public final class CalvaFenDependencies {
  /**
   * ioScheduler comes before uiScheduler here, the reverse of UnloadSchedulers, so constructor
   * calls must follow this order.
   */
  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> uiScheduler;
  /**
   * Go by the types: schedulerWrapperProvider yields an IoDispatcher, configProvider a
   * CreditInfoRepository and copyServiceProvider an ActivationAddUserApi.
   */
  public final SchedulerWrapperProvider schedulerWrapperProvider;
  public final Provider2<CalvaFenCampaignStateSource> campaignStateSource;
  public final ConfigProvider configProvider;
  public final DependencyProvider<CombinedAnalyticsTracker> dependencyProvider;
  public final CopyServiceProvider copyServiceProvider;

  public CalvaFenDependencies(Provider2<Scheduler> ioScheduler, Provider2<Scheduler> uiScheduler,
      SchedulerWrapperProvider schedulerWrapperProvider,
      Provider2<CalvaFenCampaignStateSource> campaignStateSource, ConfigProvider configProvider,
      DependencyProvider<CombinedAnalyticsTracker> dependencyProvider,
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
