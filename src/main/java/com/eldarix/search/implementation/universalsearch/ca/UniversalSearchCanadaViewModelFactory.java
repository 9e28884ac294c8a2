/*
 * Creates a SearchPresenter for a given event handler and path, pulling the scheduler provider,
 * API service, analytics tracker and performance tracker from the shared dependencies bundle on
 * each call. Two collaborators are built fresh on every call rather than injected: a
 * MerchantDetailsPathFactory and a TimeMultiplier made from 0.
 */
package com.eldarix.search.implementation.universalsearch.ca;

import analytics.CombinedAnalyticsTracker;

import app.core.SchedulerProvider;
import app.merchantdetails.MerchantDetailsPathFactory;
import app.performance.PerformanceTracker;

import com.eldarix.search.implementation.universalsearch.ca.path.UniversalSearchCanadaPath;
import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService;

import datetime.TimeMultiplier;
import events.UiEventHandler;

public final class UniversalSearchCanadaViewModelFactory implements SearchPresenter.SearchPresenterFactory {
    public final UniversalSearchCanadaDependencies dependencies;

    public UniversalSearchCanadaViewModelFactory(UniversalSearchCanadaDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public SearchPresenter create(UiEventHandler<SearchPresenter.UiEvent> eventHandler, UniversalSearchCanadaPath path) {
        UniversalSearchCanadaDependencies dependencies = this.dependencies;
        SchedulerProvider schedulerProvider = dependencies.cacheProvider.get();
        CaVcnApiService caVcnApiService = dependencies.apiServiceProvider.get();
        MerchantDetailsPathFactory merchantDetailsCanadaPathProvider = new MerchantDetailsPathFactory();
        // contextProvider is untyped and its value is cast here, so it must hold a
        // CombinedAnalyticsTracker.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) dependencies.contextProvider.get();
        TimeMultiplier searchDebounceMillis = new TimeMultiplier(0);
        PerformanceTracker performanceTracker = dependencies.repositoryProvider.get();
        // eventHandler and path come from the caller and are passed through unchecked; every other
        // argument comes from this factory.
        return new SearchPresenter(schedulerProvider, caVcnApiService, merchantDetailsCanadaPathProvider, combinedAnalyticsTracker, searchDebounceMillis, eventHandler, path, performanceTracker);
    }
}
