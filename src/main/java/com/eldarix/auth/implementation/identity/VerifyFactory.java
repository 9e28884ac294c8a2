/*
 * Creates VerifyEmailPresenter instances: each call reads the seven providers in
 * VerifyDependencies once, takes a TimeMultiplier from a static holder, and combines them with the
 * caller's coordinator data.
 */
package com.eldarix.auth.implementation.identity;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.auth.network.gateway.AuthInternalGateway;

import datetime.TimeMultiplier;

import app.di2.CounterProvider;

import io.reactivex.rxjava3.core.Scheduler;

import app.network.core.RetryConfig;

import app.onboarding.state.PfResultHandler;

public final class VerifyFactory implements VerifyEmailPresenter.VerifyEmailPresenterFactory {
  public VerifyFactory(VerifyDependencies verifyDependencies) {
    super();
    dependencies = verifyDependencies;
  }

  public final VerifyDependencies dependencies;

  @Override
  public final VerifyEmailPresenter create(
      VerifyEmailPresenter.CoordinatorData.IdentityPfCoordinatorData identityPfCoordinatorData) {
    VerifyDependencies verifyDependencies = dependencies;
    AuthInternalGateway authInternalGateway = verifyDependencies.gatewayProvider.get();
    RetryConfig retryConfig = verifyDependencies.sessionProvider.get();
    // Both casts throw ClassCastException if the matching provider is bound to another type.
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) verifyDependencies.configProvider.get();
    PfResultHandler pfResultHandler = (PfResultHandler) verifyDependencies.signerProvider.get();
    // The TimeMultiplier comes from CounterProvider.Holder.INSTANCE, a static holder, not from the
    // injected dependencies, so it cannot be replaced through VerifyDependencies.
    TimeMultiplier timeMultiplier = (TimeMultiplier) CounterProvider.Holder.INSTANCE.get();
    // Main, io and compute schedulers share a type; their order here has to match the presenter's
    // parameters, which the compiler cannot check.
    Scheduler mainScheduler = verifyDependencies.mainScheduler.get();
    Scheduler ioScheduler = verifyDependencies.ioScheduler.get();
    Scheduler computeScheduler = verifyDependencies.computeScheduler.get();
    return new VerifyEmailPresenter(
        authInternalGateway,
        retryConfig,
        analyticsTracker,
        pfResultHandler,
        identityPfCoordinatorData,
        timeMultiplier,
        mainScheduler,
        ioScheduler,
        computeScheduler);
  }
}
