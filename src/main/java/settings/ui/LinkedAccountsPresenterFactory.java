/*
 * Dagger factory that produces a LinkedAccountsPresenter. Each get() resolves six values and
 * passes them to the presenter's constructor in this order: an instruments cache, a combined
 * analytics tracker, an experiment registry, IO and main schedulers, and feature flags.
 */
package settings.ui;

import analytics.CombinedAnalyticsTracker;

import app.di2.LocaleResolverRegionProvider;

import feature.flags2.FeatureFlags;

import app.featureflags2.ExperimentRegistry;

import dagger.internal.Provider;
import dagger.internal.Factory;

import app.instruments.api.InstrumentsCache;

import io.reactivex.rxjava3.core.Scheduler;


public final class LinkedAccountsPresenterFactory implements Factory {

  public final Provider<InstrumentsCache> analyticsProvider;

  public final Provider trackerProvider;

  public final Provider<ExperimentRegistry> sessionProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Declared as LocaleResolverRegionProvider, but its value is passed to the presenter as
   * FeatureFlags, so the cast in get() needs this provider to return a FeatureFlags instance.
   */
  public final LocaleResolverRegionProvider configProvider;

  /**
   * The raw Provider parameters are unchecked, so their element types are enforced only when
   * get() runs.
   */
  public LinkedAccountsPresenterFactory(Provider analyticsProvider,
      Provider trackerProvider,
      Provider sessionProvider, Provider ioSchedulerProvider,
      Provider mainSchedulerProvider,
      LocaleResolverRegionProvider configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.sessionProvider = sessionProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.configProvider = configProvider;
  }

  @Override public final Object get() {
    // Going by the code, analyticsProvider yields the InstrumentsCache and sessionProvider the
    // ExperimentRegistry.
    return new LinkedAccountsPresenter(analyticsProvider.get(), (CombinedAnalyticsTracker) trackerProvider.get(), sessionProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), (FeatureFlags) configProvider.get());
  }
}
