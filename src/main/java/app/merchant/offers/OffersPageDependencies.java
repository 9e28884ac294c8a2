/*
 * Holds six injected dependencies for the merchant offers page in public final fields, set once by
 * the constructor and never reassigned. It does no work itself; readers fetch values from the
 * providers when they need them.
 */
package app.merchant.offers;

import app.analytics4.AnalyticsTrackerFactory;
import app.guarantee.compose.GuaranteeEntryProvider;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;


import javax.inject.Provider;

public final class OffersPageDependencies {
  /**
   * Untyped dagger provider, so whoever reads it must cast what get returns.
   */
  public final dagger.internal.Provider contextProvider;
  public final AnalyticsTrackerFactory presenterFactory;
  public final GuaranteeEntryProvider analyticsProvider;
  public final StateFactory navigatorProvider;
  /**
   * Both scheduler providers share a type and differ only by field, so the constructor argument
   * order decides which is the IO and which the main scheduler.
   */
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;

  public OffersPageDependencies(dagger.internal.Provider contextProvider, AnalyticsTrackerFactory presenterFactory,
                                GuaranteeEntryProvider analyticsProvider, StateFactory navigatorProvider,
                                Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler) {
    this.contextProvider = contextProvider;
    this.presenterFactory = presenterFactory;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
