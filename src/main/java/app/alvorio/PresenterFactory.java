/*
 * Dagger factory that builds a new AlvoRioPresenter from eight providers: two schedulers, an
 * AlvoRioSource, a WebPathProvider, a PerformanceTracker, and three raw providers whose results
 * are cast to AnalyticsEvents, EnvelopePathFactory and CombinedAnalyticsTracker. The constructor
 * only stores the providers, and nothing is resolved until get() runs.
 */
package app.alvorio;

import alerts.AnalyticsEvents;

import analytics.CombinedAnalyticsTracker;

import app.account.AlvoRioSource;

import app.envelope3.EnvelopePathFactory;

import app.performance.PerformanceTracker;

import app.web.nav.WebPathProvider;



import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;

import dagger.internal.Factory;


public final class PresenterFactory implements Factory {
    public final Provider configProvider;
    public final Provider storeProvider;
    public final Provider resourceProvider;
    /**
     * Despite its name, routerProvider supplies a PerformanceTracker, which becomes the
     * presenter's last argument.
     */
    public final Provider<PerformanceTracker> routerProvider;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<AlvoRioSource> apiProvider;
    public final Provider<WebPathProvider> analyticsProvider;

    /**
     * The parameter order (io, main, api, store, analytics, config, resource, router) differs from
     * the field order. Most parameters are raw Provider, so swapping two of them still compiles
     * and fails only when get() casts the result.
     */
    public PresenterFactory(
      Provider ioScheduler,
      Provider mainScheduler,
      Provider apiProvider,
      Provider storeProvider,
      Provider analyticsProvider,
      Provider configProvider,
      Provider resourceProvider,
      Provider routerProvider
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

          AlvoRioSource apiProvider = this.apiProvider.get();

          AnalyticsEvents storeProvider = (AnalyticsEvents)(this.storeProvider.get());

          return new AlvoRioPresenter(ioScheduler, mainScheduler, apiProvider, storeProvider, this.analyticsProvider.get(), (EnvelopePathFactory)(this.configProvider.get()), (CombinedAnalyticsTracker)(this.resourceProvider.get()), this.routerProvider.get());
    }
}
