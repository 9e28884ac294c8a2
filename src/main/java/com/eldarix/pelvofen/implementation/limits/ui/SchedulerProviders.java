package com.eldarix.pelvofen.implementation.limits.ui;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;

/**
 * Takes main before io. Both are Provider of Scheduler, so a swapped call site compiles silently.
 */
public final class SchedulerProviders {

  public final Provider<Scheduler> mainScheduler;
  public final Provider<Scheduler> ioScheduler;

  public SchedulerProviders(Provider<Scheduler> mainScheduler, Provider<Scheduler> ioScheduler) {
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
  }
}
