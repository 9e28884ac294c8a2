package com.eldarix.auth.implementation.login;

import com.eldarix.auth.network.gateway.AuthInternalGateway;

import app.savings5.DependencyProvider;
import providers.Provider2;

import io.reactivex.rxjava3.core.Scheduler;

public final class EmailFlowDependencies {

  public final Provider2<Scheduler> ioSchedulerProvider;
  public final Provider2<Scheduler> mainSchedulerProvider;
  public final Provider2<AuthInternalGateway> gatewayProvider;
  public final DependencyProvider storageProvider;

  /**
   * Parameter order differs from field order, with storageProvider first here. Callers must follow
   * this order, and swapping the two Scheduler parameters would still compile.
   */
  public EmailFlowDependencies(
      DependencyProvider storageProvider,
      Provider2<Scheduler> ioSchedulerProvider,
      Provider2<Scheduler> mainSchedulerProvider,
      Provider2<AuthInternalGateway> gatewayProvider
  ) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.gatewayProvider = gatewayProvider;
    this.storageProvider = storageProvider;
  }
}
