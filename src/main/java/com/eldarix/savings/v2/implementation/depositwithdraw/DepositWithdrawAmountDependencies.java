/*
 * Holds the six providers that DepositWithdrawAmountPresenterFactory draws on to build a
 * DepositWithdrawAmountViewModel: main and io schedulers, a tracker, an API, a Context and a
 * Locale. The constructor stores the raw providers without checks. The presenter factory calls
 * each one on every create and casts the results of configProvider and metricsSink to their target
 * types.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import android.content.Context;

import depositwithdraw.RepositoryProviderFactory;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

public final class DepositWithdrawAmountDependencies {
  public final javax.inject.Provider<Scheduler> schedulerProvider;
  public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
  /**
   * Its get() result is cast to CombinedAnalyticsTracker by the presenter factory.
   */
  public final dagger.internal.Provider configProvider;
  /**
   * Set from the depositWithdrawApi argument; the presenter factory casts its get() result to
   * DepositWithdrawApi.
   */
  public final RepositoryProviderFactory metricsSink;
  public final javax.inject.Provider<Context> contextProvider;
  public final javax.inject.Provider<Locale> localeProvider;

  public DepositWithdrawAmountDependencies(
      javax.inject.Provider mainScheduler,
      javax.inject.Provider ioScheduler,
      dagger.internal.Provider config,
      RepositoryProviderFactory depositWithdrawApi,
      javax.inject.Provider context,
      javax.inject.Provider locale) {
    this.schedulerProvider = mainScheduler;
    this.ioSchedulerProvider = ioScheduler;
    this.configProvider = config;
    this.metricsSink = depositWithdrawApi;
    this.contextProvider = context;
    this.localeProvider = locale;
  }
}
