package com.eldarix.savings.implementation.magic.moment;

import app.user2.User2;
import app.savings5.DependencyProvider;
import inject.Provider2;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds the providers that {@link MagicMomentComponentFactory} uses to build a
 * {@link MagicMomentPresenter}.
 */
public final class MagicMomentDependencies {
  public final Provider2<Scheduler> mainSchedulerProvider;
  public final Provider2<Scheduler> ioSchedulerProvider;
  public final Provider2<User2> analyticsTrackerProvider;
  public final DependencyProvider eventBusProvider;

  /**
   * The event bus provider comes first here, unlike the field order. The main and io scheduler
   * providers share a type, so swapping them still compiles.
   */
  public MagicMomentDependencies(final DependencyProvider eventBusProvider,
      final Provider2<Scheduler> mainSchedulerProvider,
      final Provider2<Scheduler> ioSchedulerProvider,
      final Provider2<User2> analyticsTrackerProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

}
