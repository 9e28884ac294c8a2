/*
 * Creates ExperianUnfreezePresenter instances: each call reads all seven providers in
 * UnfreezeDependencies once, casts three of the results, and combines them with the caller's event
 * handler, unfreeze response and repository.
 */
package com.eldarix.auth.implementation.identity;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.auth.network.response.IdentityPfResponse;
import com.eldarix.auth.network.service.IdentityPfApiService;

import events.UiEventHandler;

import melbevan.IdentityPfRepository;

import io.reactivex.rxjava3.core.Scheduler;

import app.network.core.RetryConfig;

import app.onboarding.state.PfResultHandler;

public final class UnfreezeFactory
    implements ExperianUnfreezePresenter.ExperianUnfreezePresenterFactory {
  public UnfreezeFactory(UnfreezeDependencies unfreezeDependencies) {
    super();
    dependencies = unfreezeDependencies;
  }

  public final UnfreezeDependencies dependencies;

  @Override
  public final ExperianUnfreezePresenter create(
      UiEventHandler uiEventHandler,
      IdentityPfResponse.IdentityPfUnfreezeCrResponse identityPfUnfreezeCrResponse,
      IdentityPfRepository identityPfRepository) {
    UnfreezeDependencies unfreezeDependencies = dependencies;
    // The presenter takes ioScheduler before its ui scheduler (mainScheduler).
    Scheduler mainScheduler = unfreezeDependencies.mainScheduler.get();
    Scheduler ioScheduler = unfreezeDependencies.ioScheduler.get();
    CombinedAnalyticsTracker analyticsTracker =
        (CombinedAnalyticsTracker) unfreezeDependencies.sessionProvider.get();
    // schedulerProvider is a StateFactory whose value is cast to PfResultHandler; a different
    // binding fails here with ClassCastException.
    PfResultHandler pfResultHandler = (PfResultHandler) unfreezeDependencies.schedulerProvider.get();
    RetryConfig retryConfig = unfreezeDependencies.accountProvider.get();
    IdentityPfApiService identityPfApiService = unfreezeDependencies.serviceProvider.get();
    // The ProviderSelector's value is cast to String and passed as the last provider-backed
    // argument.
    String stringValue = (String) unfreezeDependencies.stringProvider.get();
    // Apart from the swapped schedulers, values follow the fetch order; the final Boolean.FALSE is
    // the same for every presenter this factory creates.
    return new ExperianUnfreezePresenter(
        uiEventHandler,
        identityPfUnfreezeCrResponse,
        identityPfRepository,
        ioScheduler,
        mainScheduler,
        analyticsTracker,
        pfResultHandler,
        retryConfig,
        identityPfApiService,
        stringValue,
              Boolean.FALSE);
  }
}
