/*
 * Dagger factory that builds a new PerformanceTrackerImpl on every get call from a clock, a
 * combined analytics tracker and a foreground state provider.
 */
package app.performance;

import analytics.CombinedAnalyticsTracker;

import app.core.ForegroundStateProvider;

import datetime.Clock;

public final class SessionFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<Clock> sessionSource;
  public final dagger.internal.Provider context;
  public final javax.inject.Provider<ForegroundStateProvider> eventSource;

  /**
   * The constructor takes context first, but PerformanceTrackerImpl receives the clock from
   * sessionSource first.
   */
  public SessionFactory(dagger.internal.Provider context, javax.inject.Provider sessionSource, javax.inject.Provider eventSource) {
    this.sessionSource = sessionSource;
    this.context = context;
    this.eventSource = eventSource;
  }

  @Override public final Object get() {
    return new PerformanceTrackerImpl(
        sessionSource.get(),
        (CombinedAnalyticsTracker) context.get(),
        eventSource.get());
  }
}
