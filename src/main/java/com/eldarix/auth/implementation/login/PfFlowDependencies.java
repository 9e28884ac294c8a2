package com.eldarix.auth.implementation.login;

import app.auth.contracts.DisclosureLauncher;
import app.savings5.DependencyProvider;
import providers.Provider2;
import app.di2.LocaleResolverRegionProvider;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * PfFlowFactory reads these by position: ioSchedulerProvider supplies the PfResultHandler,
 * mainSchedulerProvider the io scheduler, and gatewayProvider the main scheduler.
 */
public final class PfFlowDependencies {

  public final DependencyProvider storageProvider;
  public final Provider2<DisclosureLauncher> settingsProvider;
  public final StateFactory ioSchedulerProvider;
  public final Provider2<Scheduler> mainSchedulerProvider;
  public final Provider2<Scheduler> gatewayProvider;
  public final LocaleResolverRegionProvider configProvider;

  public PfFlowDependencies(
      DependencyProvider storageProvider,
      Provider2<DisclosureLauncher> settingsProvider,
      StateFactory ioSchedulerProvider,
      Provider2<Scheduler> mainSchedulerProvider,
      Provider2<Scheduler> gatewayProvider,
      LocaleResolverRegionProvider configProvider
  ) {
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.gatewayProvider = gatewayProvider;
    this.configProvider = configProvider;
  }
}
