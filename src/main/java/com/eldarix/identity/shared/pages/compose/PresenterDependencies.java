/*
 * Holds the providers KbaPresenterFactory reads on each create call to build a KbaPresenter; its
 * fields match ComposeDependencies and EmailDependencies.
 */
package com.eldarix.identity.shared.pages.compose;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import app.onboarding.state.StateFactory;


public final class PresenterDependencies {
  public final StateFactory networkModule;
  /**
   * Raw Provider; KbaPresenterFactory casts its value to CombinedAnalyticsTracker.
   */
  public final Provider appModule;
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;

  public PresenterDependencies(
      Provider appModule, StateFactory networkModule, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler) {
    this.networkModule = networkModule;
    this.appModule = appModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
