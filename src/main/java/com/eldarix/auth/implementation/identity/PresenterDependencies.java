package com.eldarix.auth.implementation.identity;

import dagger.internal.Provider;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Dependencies for {@link BlockscorePresenter} and the {@link ScheduledPresenterFactory} that creates it.
 */
public final class PresenterDependencies {
  public final StateFactory networkModule;
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;

  /**
   * ioScheduler and mainScheduler arrive as raw Provider and must yield Scheduler; nothing checks
   * this until a factory calls get().
   */
  public PresenterDependencies(
      StateFactory networkModule,
      Provider ioScheduler,
      Provider mainScheduler) {
    this.networkModule = networkModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
