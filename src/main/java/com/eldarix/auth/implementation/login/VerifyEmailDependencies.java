/*
 * Holds the sources VerifyEmailFlowFactory reads to build an EmailLinkVerifyPresenter. They are
 * the auth gateway, a StateFactory whose value is cast to PfResultHandler, io and main schedulers,
 * retry configuration, and an untyped provider cast to CombinedAnalyticsTracker.
 */
package com.eldarix.auth.implementation.login;

import com.eldarix.auth.network.gateway.AuthInternalGateway;

import dagger.internal.Provider;
import app.network.core.RetryConfig;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

public final class VerifyEmailDependencies {

  public final Provider<AuthInternalGateway> gatewayProvider;
  public final StateFactory sessionProvider;
  public final Provider<Scheduler> ioSchedulerProvider;
  public final Provider<Scheduler> mainSchedulerProvider;
  /**
   * Supplies the RetryConfig passed straight to the presenter without a cast.
   */
  public final Provider<RetryConfig> settingsProvider;
  public final Provider storageProvider;

  public VerifyEmailDependencies(
      Provider<AuthInternalGateway> gatewayProvider,
      StateFactory sessionProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<RetryConfig> settingsProvider,
      Provider storageProvider
  ) {
    this.gatewayProvider = gatewayProvider;
    this.sessionProvider = sessionProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
  }
}
