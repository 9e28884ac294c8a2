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
  /**
   * Parameter names describe what is stored; the field names schedulerProvider and accountProvider
   * do not.
   */
  public UnfreezeDependencies(xw.a_2 mainScheduler,
      xw.a_2 ioScheduler,
      Ou.b_2 sessionProvider,
      StateFactory signerProvider,
      xw.a_2 retryConfigProvider,
      xw.a_2 identityApiProvider,
      ProviderSelector stringResourcesProvider) {
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
    this.sessionProvider = sessionProvider;
    schedulerProvider = signerProvider;
    accountProvider = retryConfigProvider;
    serviceProvider = identityApiProvider;
    stringProvider = stringResourcesProvider;
  }

  public final xw.a_2<Scheduler> mainScheduler;
  public final xw.a_2<Scheduler> ioScheduler;
  public final Ou.b_2 sessionProvider;
  /**
   * schedulerProvider holds the signer, read as the result handler; accountProvider holds the
   * retry config.
   */
  public final StateFactory schedulerProvider;
  public final xw.a_2<RetryConfig> accountProvider;
  public final xw.a_2<IdentityPfApiService>
      serviceProvider;
  public final ProviderSelector stringProvider;
}
