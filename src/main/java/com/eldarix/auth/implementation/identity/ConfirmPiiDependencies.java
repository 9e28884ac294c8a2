/*
 * Bundles the sources that ConfirmPresenterFactory reads when it builds a ConfirmAddressPresenter.
 * It stores providers rather than values.
 */
package com.eldarix.auth.implementation.identity;

import dagger.internal.Provider;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Dependencies for {@link ConfirmAddressPresenter} and the {@link
 * ConfirmPresenterFactory} that creates it.
 */
public final class ConfirmPiiDependencies {
  /**
   * This is a raw Provider, and the consumer casts its result to CombinedAnalyticsTracker.
   */
  public final Provider authModule;
  public final StateFactory networkModule;
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;

  public ConfirmPiiDependencies(Provider authModule,
      StateFactory networkModule,
      Provider ioScheduler,
      Provider mainScheduler) {
    this.authModule = authModule;
    this.networkModule = networkModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
