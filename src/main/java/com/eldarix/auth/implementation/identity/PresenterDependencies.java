package com.eldarix.auth.implementation.identity;

import provider.Provider2;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Dependencies for {@link BlockscorePresenter} and the {@link ScheduledPresenterFactory} that creates it.
 */
public final class PresenterDependencies {
  public final StateFactory networkModule;
  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> mainScheduler;

  /**
   * ioScheduler and mainScheduler arrive as raw Provider2 and must yield Scheduler; nothing checks
   * this until a factory calls get().
   */
  public PresenterDependencies(
      StateFactory networkModule,
      Provider2 ioScheduler,
      Provider2 mainScheduler) {
    this.networkModule = networkModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
