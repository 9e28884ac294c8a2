package com.eldarix.auth.implementation.identity;

import com.eldarix.auth.network.gateway.AuthInternalGateway;

import dagger.internal.Provider;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Dependencies for {@link EditEmailPresenter} and the {@link EnvelopeGatewayFactory} that creates
 * it.
 */
public final class GatewayDependencies {
  public final Provider<AuthInternalGateway> gatewayProvider;
  public final Provider authModule;
  public final StateFactory networkModule;
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;

  /**
   * The parameter order (authModule, networkModule, gatewayProvider) differs from the field order,
   * so callers must follow this list. The raw Provider values must yield AuthInternalGateway and
   * Scheduler.
   */
  public GatewayDependencies(Provider authModule,
      StateFactory networkModule,
      Provider gatewayProvider,
      Provider ioScheduler,
      Provider mainScheduler) {
    this.gatewayProvider = gatewayProvider;
    this.authModule = authModule;
    this.networkModule = networkModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
