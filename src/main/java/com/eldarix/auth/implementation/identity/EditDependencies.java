package com.eldarix.auth.implementation.identity;

import dagger.internal.Provider;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Dependencies for {@link SsnLast4Presenter}.
 */
public final class EditDependencies {
  public final StateFactory networkModule;
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;

  /**
   * The raw Provider scheduler arguments must yield Scheduler, since the typed fields are filled
   * without a check.
   */
  public EditDependencies(
      StateFactory networkModule,
      Provider ioScheduler,
      Provider mainScheduler) {
    this.networkModule = networkModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
