package com.eldarix.auth.implementation.login;

import com.eldarix.auth.network.gateway.AuthInternalGateway;

import app.savings5.DependencyProvider;
import app.network.core.RetryConfig;
import providers.Provider2;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds providers for VerifyEmailFlowFactory, all resolved on each create call and none here.
 */
public final class VerifyEmailDependencies {

  public final Provider2<AuthInternalGateway> gatewayProvider;
  /**
   * Typed as StateFactory, and VerifyEmailFlowFactory casts its value to PfResultHandler.
   */
  public final StateFactory sessionProvider;
  public final Provider2<Scheduler> ioSchedulerProvider;
  public final Provider2<Scheduler> mainSchedulerProvider;
  public final Provider2<RetryConfig> settingsProvider;
  /**
   * This untyped holder's value is cast to CombinedAnalyticsTracker at the point of use.
   */
  public final DependencyProvider storageProvider;

  public VerifyEmailDependencies(
      Provider2<AuthInternalGateway> gatewayProvider,
      StateFactory sessionProvider,
      Provider2<Scheduler> ioSchedulerProvider,
      Provider2<Scheduler> mainSchedulerProvider,
      Provider2<RetryConfig> settingsProvider,
      DependencyProvider storageProvider
  ) {
    this.gatewayProvider = gatewayProvider;
    this.sessionProvider = sessionProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
  }
}
