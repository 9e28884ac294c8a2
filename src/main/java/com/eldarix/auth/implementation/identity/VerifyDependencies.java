package com.eldarix.auth.implementation.identity;

import com.eldarix.auth.network.gateway.AuthInternalGateway;

import io.reactivex.rxjava3.core.Scheduler;

import app.network.core.RetryConfig;

import app.onboarding.state.StateFactory;

/**
 * Providers used to build {@link VerifyEmailPresenter} instances.
 */
public final class VerifyDependencies {
  /**
   * Holds providers only; VerifyFactory resolves them on each create.
   */
  public VerifyDependencies(xw.a_2 provider2, xw.a_2 provider3,
      Ou.b_2 dependencyProvider, StateFactory signer,
      xw.a_2 mainProvider, xw.a_2 ioProvider,
      xw.a_2 computeProvider) {
    this.gatewayProvider = provider2;
    this.sessionProvider = provider3;
    this.configProvider = dependencyProvider;
    this.signerProvider = signer;
    this.mainScheduler = mainProvider;
    this.ioScheduler = ioProvider;
    this.computeScheduler = computeProvider;
  }

  /**
   * sessionProvider gives the retry config and configProvider the tracker, whatever their names
   * say.
   */
  public final xw.a_2<AuthInternalGateway> gatewayProvider;
  public final xw.a_2<RetryConfig> sessionProvider;
  public final Ou.b_2 configProvider;
  public final StateFactory signerProvider;
  public final xw.a_2<Scheduler> mainScheduler;
  public final xw.a_2<Scheduler> ioScheduler;
  public final xw.a_2<Scheduler> computeScheduler;

}
