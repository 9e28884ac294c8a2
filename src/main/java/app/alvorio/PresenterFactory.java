package app.alvorio;

import alerts.AnalyticsEvents;

import analytics.CombinedAnalyticsTracker;

import app.account.AffirmAlvoRioSource;

import app.envelope3.EnvelopePathFactory;

import app.performance.PerformanceTracker;

import app.web.nav.WebPathProvider;

import envelope3.EnvelopePathProvider;

import events.AnalyticsEventsProvider;

import io.reactivex.rxjava3.core.Scheduler;

import inject.DependencyProvider;

import inject.Factory;

import provider.Provider2;

public final class PresenterFactory implements Factory {
    public final EnvelopePathProvider configProvider;
    public final AnalyticsEventsProvider storeProvider;
    public final DependencyProvider resourceProvider;
    public final Provider2<PerformanceTracker> routerProvider;
    public final Provider2<Scheduler> ioScheduler;
    public final Provider2<Scheduler> mainScheduler;
    public final Provider2<AffirmAlvoRioSource> apiProvider;
    public final Provider2<WebPathProvider> analyticsProvider;

    public PresenterFactory(
      Provider2 ioScheduler,
      Provider2 mainScheduler,
      Provider2 apiProvider,
      AnalyticsEventsProvider storeProvider,
      Provider2 analyticsProvider,
      EnvelopePathProvider configProvider,
      DependencyProvider resourceProvider,
      Provider2 routerProvider
    ) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.resourceProvider = resourceProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Builds a new AlvoRioPresenter on every call and resolves every provider each time.
     * The results of storeProvider, configProvider and resourceProvider are cast, and a type
     * mismatch throws ClassCastException.
     */
    @Override
    public final Object get() {
          Scheduler ioScheduler = this.ioScheduler.get();
          Scheduler  mainScheduler = this.mainScheduler.get();

          AffirmAlvoRioSource apiProvider = this.apiProvider.get();

          AnalyticsEvents storeProvider = (AnalyticsEvents)(this.storeProvider.get());

          // The argument order must match the presenter constructor: schedulers, source, events,
          // web path, envelope factory, tracker, then performance tracker.
          return new AlvoRioPresenter(ioScheduler, mainScheduler, apiProvider, storeProvider, this.analyticsProvider.get(), (EnvelopePathFactory)(this.configProvider.get()), (CombinedAnalyticsTracker)(this.resourceProvider.get()), this.routerProvider.get());
    }
}
