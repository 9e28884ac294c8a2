/*
 * Bundles the four providers that MagicMomentComponentFactory reads on each create call; it only
 * stores them and never calls get itself.
 */
package com.eldarix.savings.implementation.magic.moment;

import app.user2.User2;
import dagger.internal.Provider;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds the providers that {@link MagicMomentComponentFactory} uses to build a
 * {@link MagicMomentPresenter}.
 */
public final class MagicMomentDependencies {
  public final Provider<Scheduler> mainSchedulerProvider;
  public final Provider<Scheduler> ioSchedulerProvider;
  /**
   * Typed to User2; its value becomes the presenter's fourth argument.
   */
  public final Provider<User2> analyticsTrackerProvider;
  /**
   * Raw Provider; the component factory casts its value to CombinedAnalyticsTracker.
   */
  public final Provider eventBusProvider;

  /**
   * The event bus provider is the first parameter but is assigned last, so callers must pass
   * arguments in parameter order, not field order. The two Scheduler parameters share a type, so
   * swapping them compiles.
   */
  public MagicMomentDependencies(final Provider eventBusProvider,
      final Provider<Scheduler> mainSchedulerProvider,
      final Provider<Scheduler> ioSchedulerProvider,
      final Provider<User2> analyticsTrackerProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

}
