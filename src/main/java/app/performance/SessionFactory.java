package app.performance;

import analytics.CombinedAnalyticsTracker;

import app.core.ForegroundStateProvider;

import datetime.Clock;

public final class SessionFactory implements Ou.d_2 {
  public final xw.a_2<Clock> sessionSource;
  public final Ou.b_2 context;
  public final xw.a_2<ForegroundStateProvider> eventSource;

  /**
   * Parameter order differs from field order: context comes first here, but get() passes the clock
   * first.
   */
  public SessionFactory(Ou.b_2 context, xw.a_2 sessionSource, xw.a_2 eventSource) {
    this.sessionSource = sessionSource;
    this.context = context;
    this.eventSource = eventSource;
  }

  /**
   * Each call builds a new PerformanceTrackerImpl.
   */
  @Override public final Object get() {
    return new PerformanceTrackerImpl(
        sessionSource.get(),
        (CombinedAnalyticsTracker) context.get(),
        eventSource.get());
  }
}
