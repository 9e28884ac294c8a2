/*
 * Holds the providers VerifyFactory reads to build a VerifyEmailPresenter; the constructor binds
 * its seven arguments to the fields in declaration order.
 */
package com.eldarix.auth.implementation.identity;

import com.eldarix.auth.network.gateway.AuthInternalGateway;

import io.reactivex.rxjava3.core.Scheduler;

import app.network.core.RetryConfig;

import app.onboarding.state.StateFactory;

/**
 * Providers used to build {@link VerifyEmailPresenter} instances.
 */
public final class VerifyDependencies {
  public VerifyDependencies(javax.inject.Provider provider2, javax.inject.Provider provider3,
      dagger.internal.Provider dependencyProvider, StateFactory signer,
      javax.inject.Provider mainProvider, javax.inject.Provider ioProvider,
      javax.inject.Provider computeProvider) {
    this.gatewayProvider = provider2;
    this.sessionProvider = provider3;
    this.configProvider = dependencyProvider;
    this.signerProvider = signer;
    this.mainScheduler = mainProvider;
    this.ioScheduler = ioProvider;
    this.computeScheduler = computeProvider;
  }

  public final javax.inject.Provider<AuthInternalGateway> gatewayProvider;
  /**
   * Despite its name, this supplies the RetryConfig.
   */
  public final javax.inject.Provider<RetryConfig> sessionProvider;
  /**
   * Untyped provider; VerifyFactory casts its value to CombinedAnalyticsTracker.
   */
  public final dagger.internal.Provider configProvider;
  /**
   * VerifyFactory casts this value to PfResultHandler.
   */
  public final StateFactory signerProvider;
  /**
   * The three schedulers share a type, so only their position tells main, io and compute apart.
   */
  public final javax.inject.Provider<Scheduler> mainScheduler;
  public final javax.inject.Provider<Scheduler> ioScheduler;
  public final javax.inject.Provider<Scheduler> computeScheduler;

}
