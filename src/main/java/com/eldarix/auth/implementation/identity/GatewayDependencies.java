package com.eldarix.auth.implementation.identity;

import com.eldarix.auth.network.gateway.AuthInternalGateway;

import dependency.DependencyProvider;
import provider.Provider2;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Dependencies for {@link EditEmailPresenter} and the {@link EnvelopeGatewayFactory} that creates
 * it.
 */
public final class GatewayDependencies {
  public final Provider2<AuthInternalGateway> gatewayProvider;
  public final DependencyProvider authModule;
  public final StateFactory networkModule;
  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> mainScheduler;

  /**
   * The parameter order (authModule, networkModule, gatewayProvider) differs from the field order,
   * so callers must follow this list. The raw Provider2 values must yield AuthInternalGateway and
   * Scheduler.
   */
  public GatewayDependencies(DependencyProvider authModule,
      StateFactory networkModule,
      Provider2 gatewayProvider,
      Provider2 ioScheduler,
      Provider2 mainScheduler) {
    this.gatewayProvider = gatewayProvider;
    this.authModule = authModule;
    this.networkModule = networkModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
