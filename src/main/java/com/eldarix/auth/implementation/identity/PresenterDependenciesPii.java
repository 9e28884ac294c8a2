/*
 * Holds the four dependency sources that EnvelopePresenterFactory reads when it builds a
 * ConfirmPiiPresenter. The raw Provider constructor parameters are stored in typed scheduler
 * fields without a check.
 */
package com.eldarix.auth.implementation.identity;

import dagger.internal.Provider;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

public final class PresenterDependenciesPii {
  public final Provider authModule;
  public final StateFactory networkModule;
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;

  public PresenterDependenciesPii(
      Provider authModule,
      StateFactory networkModule,
      Provider ioScheduler,
      Provider mainScheduler) {
    this.authModule = authModule;
    this.networkModule = networkModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
