/*
 * Holds the providers UnfreezeFactory reads to build an ExperianUnfreezePresenter; arguments bind
 * to the fields in declaration order despite the differing parameter and field names.
 */
package com.eldarix.auth.implementation.identity;

import com.eldarix.auth.network.service.IdentityPfApiService;

import wallet.googlepay.ProviderSelector;

import io.reactivex.rxjava3.core.Scheduler;

import app.network.core.RetryConfig;

import app.onboarding.state.StateFactory;

/**
 * Providers used to build {@link ExperianUnfreezePresenter} instances.
 */
public final class UnfreezeDependencies {
  public UnfreezeDependencies(javax.inject.Provider mainScheduler,
      javax.inject.Provider ioScheduler,
      dagger.internal.Provider sessionProvider,
      StateFactory signerProvider,
      javax.inject.Provider retryConfigProvider,
      javax.inject.Provider identityApiProvider,
      ProviderSelector stringResourcesProvider) {
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
    this.sessionProvider = sessionProvider;
    schedulerProvider = signerProvider;
    accountProvider = retryConfigProvider;
    serviceProvider = identityApiProvider;
    stringProvider = stringResourcesProvider;
  }

  /**
   * Main and io schedulers share a type, so only their position tells them apart.
   */
  public final javax.inject.Provider<Scheduler> mainScheduler;
  public final javax.inject.Provider<Scheduler> ioScheduler;
  /**
   * Untyped provider; UnfreezeFactory casts its value to CombinedAnalyticsTracker.
   */
  public final dagger.internal.Provider sessionProvider;
  /**
   * Despite its name, UnfreezeFactory casts this value to PfResultHandler.
   */
  public final StateFactory schedulerProvider;
  /**
   * Despite its name, this supplies the RetryConfig.
   */
  public final javax.inject.Provider<RetryConfig> accountProvider;
  public final javax.inject.Provider<IdentityPfApiService>
      serviceProvider;
  /**
   * UnfreezeFactory casts its value to String.
   */
  public final ProviderSelector stringProvider;
}
