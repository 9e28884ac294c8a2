/*
 * Holds the providers EmailFlowFactory reads when it builds an edit-email presenter: io and main
 * schedulers, the auth gateway, and an untyped provider whose value is cast to
 * CombinedAnalyticsTracker.
 */
package com.eldarix.auth.implementation.login;

import com.eldarix.auth.network.gateway.AuthInternalGateway;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

public final class EmailFlowDependencies {

  public final Provider<Scheduler> ioSchedulerProvider;
  public final Provider<Scheduler> mainSchedulerProvider;
  public final Provider<AuthInternalGateway> gatewayProvider;
  public final Provider storageProvider;

  /**
   * The untyped provider is the first parameter but is stored last, so callers must pass it ahead
   * of the schedulers.
   */
  public EmailFlowDependencies(
      Provider storageProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthInternalGateway> gatewayProvider
  ) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.gatewayProvider = gatewayProvider;
    this.storageProvider = storageProvider;
  }
}
