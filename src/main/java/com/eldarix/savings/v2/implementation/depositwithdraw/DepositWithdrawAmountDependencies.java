package com.eldarix.savings.v2.implementation.depositwithdraw;

import android.content.Context;

import depositwithdraw.RepositoryProviderFactory;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

/**
 * Holds what DepositWithdrawAmountPresenterFactory needs to build each view model.
 */
public final class DepositWithdrawAmountDependencies {
  public final xw.a_2<Scheduler> schedulerProvider;
  public final xw.a_2<Scheduler> ioSchedulerProvider;
  /**
   * The factory casts its get() result to CombinedAnalyticsTracker.
   */
  public final Ou.b_2 configProvider;
  /**
   * Holds the value passed as depositWithdrawApi. The factory casts its get() result to
   * DepositWithdrawApi.
   */
  public final RepositoryProviderFactory metricsSink;
  public final xw.a_2<Context> contextProvider;
  public final xw.a_2<Locale> localeProvider;

  public DepositWithdrawAmountDependencies(
      xw.a_2 mainScheduler,
      xw.a_2 ioScheduler,
      Ou.b_2 config,
      RepositoryProviderFactory depositWithdrawApi,
      xw.a_2 context,
      xw.a_2 locale) {
    this.schedulerProvider = mainScheduler;
    this.ioSchedulerProvider = ioScheduler;
    this.configProvider = config;
    this.metricsSink = depositWithdrawApi;
    this.contextProvider = context;
    this.localeProvider = locale;
  }
}
