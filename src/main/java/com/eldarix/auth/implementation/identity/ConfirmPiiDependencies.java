package com.eldarix.auth.implementation.identity;

import dependency.DependencyProvider;
import provider.Provider2;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Dependencies for {@link ConfirmAddressPresenter} and the {@link
 * ConfirmPresenterFactory} that creates it.
 */
public final class ConfirmPiiDependencies {
  public final DependencyProvider authModule;
  public final StateFactory networkModule;
  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> mainScheduler;

  /**
   * authModule and networkModule are typed only as their provider interfaces.
   * ConfirmPresenterFactory casts their results, so they must return CombinedAnalyticsTracker and
   * PfResultHandler.
   */
  public ConfirmPiiDependencies(DependencyProvider authModule,
      StateFactory networkModule,
      Provider2 ioScheduler,
      Provider2 mainScheduler) {
    this.authModule = authModule;
    this.networkModule = networkModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
