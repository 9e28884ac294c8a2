package com.eldarix.auth.implementation.identity;

import provider.Provider2;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Dependencies for {@link SsnLast4Presenter}.
 */
public final class EditDependencies {
  public final StateFactory networkModule;
  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> mainScheduler;

  /**
   * The raw Provider2 scheduler arguments must yield Scheduler, since the typed fields are filled
   * without a check.
   */
  public EditDependencies(
      StateFactory networkModule,
      Provider2 ioScheduler,
      Provider2 mainScheduler) {
    this.networkModule = networkModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
