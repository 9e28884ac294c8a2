package settings.ui;

import analytics.CombinedAnalyticsTracker;

import app.di2.LocaleResolverRegionProvider;

import feature.flags2.FeatureFlags;

import app.featureflags2.ExperimentRegistry;

import app.savings5.DependencyProvider;
import app.savings5.InstanceFactory;

import app.instruments.api.InstrumentsCache;

import io.reactivex.rxjava3.core.Scheduler;

import providers.Provider2;

public final class LinkedAccountsPresenterFactory implements InstanceFactory {

  public final Provider2<InstrumentsCache> analyticsProvider;

  public final DependencyProvider trackerProvider;

  public final Provider2<ExperimentRegistry> sessionProvider;

  public final Provider2<Scheduler> ioSchedulerProvider;

  public final Provider2<Scheduler> mainSchedulerProvider;

  public final LocaleResolverRegionProvider configProvider;

  /**
   * The raw Provider2 parameters are unchecked, so their element types are enforced only when
   * get() runs.
   */
  public LinkedAccountsPresenterFactory(Provider2 analyticsProvider,
      DependencyProvider trackerProvider,
      Provider2 sessionProvider, Provider2 ioSchedulerProvider,
      Provider2 mainSchedulerProvider,
      LocaleResolverRegionProvider configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.sessionProvider = sessionProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Builds a new presenter on every call. trackerProvider must supply a CombinedAnalyticsTracker
   * and configProvider a FeatureFlags. The first and third arguments are InstrumentsCache and
   * ExperimentRegistry, whatever their field names suggest.
   */
  @Override public final Object get() {
    return new LinkedAccountsPresenter(analyticsProvider.get(), (CombinedAnalyticsTracker) trackerProvider.get(), sessionProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), (FeatureFlags) configProvider.get());
  }
}
