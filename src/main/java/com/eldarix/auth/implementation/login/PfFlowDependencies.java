/*
 * Holds the six sources PfFlowFactory reads when it builds a CreateUserPresenter. They are an
 * untyped tracker provider, a disclosure launcher, a StateFactory for the result handler, two
 * scheduler providers, and a configuration holder whose value is cast to
 * TermsDisclosureConfiguration.
 */
package com.eldarix.auth.implementation.login;

import app.auth.contracts.DisclosureLauncher;
import dagger.internal.Provider;
import app.di2.LocaleResolverRegionProvider;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

public final class PfFlowDependencies {

  public final Provider storageProvider;
  public final Provider<DisclosureLauncher> settingsProvider;
  public final StateFactory ioSchedulerProvider;
  public final Provider<Scheduler> mainSchedulerProvider;
  public final Provider<Scheduler> gatewayProvider;
  public final LocaleResolverRegionProvider configProvider;

  /**
   * PfFlowFactory passes mainSchedulerProvider's value as the presenter's io scheduler and
   * gatewayProvider's value as its main scheduler, so callers bind them by that use.
   */
  public PfFlowDependencies(
      Provider storageProvider,
      Provider<DisclosureLauncher> settingsProvider,
      StateFactory ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> gatewayProvider,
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
