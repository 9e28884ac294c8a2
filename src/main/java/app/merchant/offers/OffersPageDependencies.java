package app.merchant.offers;

import app.analytics4.AnalyticsTrackerFactory;
import app.guarantee.compose.GuaranteeEntryProvider;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

import Ou.b_2;

import xw.a_2;

/**
 * field names follow the constructor parameters, not the types: presenterFactory holds an
 * AnalyticsTrackerFactory and analyticsProvider a GuaranteeEntryProvider
 */
public final class OffersPageDependencies {
  public final b_2 contextProvider;
  public final AnalyticsTrackerFactory presenterFactory;
  public final GuaranteeEntryProvider analyticsProvider;
  public final StateFactory navigatorProvider;
  /**
   * both scheduler providers share a type, so swapping them at construction still compiles
   */
  public final a_2<Scheduler> ioScheduler;
  public final a_2<Scheduler> mainScheduler;

  public OffersPageDependencies(b_2 contextProvider, AnalyticsTrackerFactory presenterFactory,
                                GuaranteeEntryProvider analyticsProvider, StateFactory navigatorProvider,
                                a_2<Scheduler> ioScheduler, a_2<Scheduler> mainScheduler) {
    this.contextProvider = contextProvider;
    this.presenterFactory = presenterFactory;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
