package com.eldarix.auth.implementation.identity;

import dependency.DependencyProvider;
import provider.Provider2;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds what EnvelopePresenterFactory needs. authModule and networkModule must return
 * CombinedAnalyticsTracker and PfResultHandler, because that factory casts them.
 */
public final class PresenterDependenciesPii {
  public final DependencyProvider authModule;
  public final StateFactory networkModule;
  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> mainScheduler;

  public PresenterDependenciesPii(
      DependencyProvider authModule,
      StateFactory networkModule,
      Provider2 ioScheduler,
      Provider2 mainScheduler) {
    this.authModule = authModule;
    this.networkModule = networkModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
