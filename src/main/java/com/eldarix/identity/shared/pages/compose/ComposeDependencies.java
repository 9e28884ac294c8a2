/*
 * Bundles the bindings SmsPresenterFactory reads when it builds an SSN4Presenter: a StateFactory,
 * an untyped Provider and the io and main Scheduler providers.
 */
package com.eldarix.identity.shared.pages.compose;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import app.onboarding.state.StateFactory;


public final class ComposeDependencies {
  public final StateFactory networkModule;
  /**
   * Raw Provider; SmsPresenterFactory casts its value to CombinedAnalyticsTracker.
   */
  public final Provider appModule;
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;

  public ComposeDependencies(
      Provider appModule, StateFactory networkModule, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler) {
    this.networkModule = networkModule;
    this.appModule = appModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
