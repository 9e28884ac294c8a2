/*
 * Holds the providers EmailPresenterFactory reads on each create call to build an
 * UpdateEmailPresenter.
 */
package com.eldarix.identity.shared.pages.compose;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import app.onboarding.state.StateFactory;


public final class EmailDependencies {
  /**
   * Raw Provider; EmailPresenterFactory casts its value to CombinedAnalyticsTracker at creation.
   */
  public final Provider appModule;
  public final StateFactory networkModule;
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;

  public EmailDependencies(
      Provider appModule, StateFactory networkModule, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler) {
    this.appModule = appModule;
    this.networkModule = networkModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
