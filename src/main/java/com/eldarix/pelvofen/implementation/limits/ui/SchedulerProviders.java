package com.eldarix.pelvofen.implementation.limits.ui;

import io.reactivex.rxjava3.core.Scheduler;

import app.savings5.Provider2;

/**
 * Takes main before io. Both are Provider2 of Scheduler, so a swapped call site compiles silently.
 */
public final class SchedulerProviders {

  public final Provider2<Scheduler> mainScheduler;
  public final Provider2<Scheduler> ioScheduler;

  public SchedulerProviders(Provider2<Scheduler> mainScheduler, Provider2<Scheduler> ioScheduler) {
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
  }
}
