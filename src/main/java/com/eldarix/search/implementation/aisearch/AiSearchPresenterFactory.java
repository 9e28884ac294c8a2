/*
 * Builds an AiSearchViewModel on each createPresenter call. It uses the caller's action logger,
 * installment listener and path, plus values read from AiSearchDependencies. A new TabsPathFactory
 * is made for each view model instead of being shared.
 */
package com.eldarix.search.implementation.aisearch;

import aisearch.AiSearchDependencies;

import app.feed.merchant.RecentSearchSource;

import app.featureflags2.ExperimentRegistry;

import app.credit.CreditInfoRepository;

import app.installment.action.InstallmentActionListener;

import app.telretix.TabsPathFactory;

import app.providers.SearchTracker;

import app.shopping.actions2.ShoppingActionLogger;

import tracking.TrackingGateway;

import com.eldarix.shopping.aisearch.network.generated.AiSearchApiApiService;

import datetime.Clock;

import io.reactivex.rxjava3.core.Scheduler;

public final class AiSearchPresenterFactory implements AiSearchViewModel.PresenterFactory {
    public final AiSearchDependencies dependencies;

    public AiSearchPresenterFactory(AiSearchDependencies dependencies2) {
        this.dependencies = dependencies2;
    }

    @Override
    public final AiSearchViewModel createPresenter(ShoppingActionLogger actionLogger, InstallmentActionListener installmentActionListener, AiSearchPath path) {
        // Each Scheduler, API service, Clock and registry is read into one local and then copied
        // to a second. Both locals hold the same reference.
        Scheduler scheduler = this.dependencies.ioScheduler.get();
        Scheduler io = scheduler;
        Scheduler scheduler2 = this.dependencies.computeScheduler.get();
        Scheduler computation = scheduler2;
        AiSearchApiApiService aiSearchApiApiService = this.dependencies.aiSearchApi.get();
        AiSearchApiApiService aiSearchApi = aiSearchApiApiService;
        Clock clock = this.dependencies.router.get();
        Clock router = clock;
        ExperimentRegistry experimentRegistry = this.dependencies.cache.get();
        ExperimentRegistry cache = experimentRegistry;
        // tracker, experiments, featureFlags and analytics are cast to CreditInfoRepository,
        // RecentSearchSource, TrackingGateway and SearchTracker. The view model's parameter order,
        // not the field names, decides where each goes. A value of another type throws
        // ClassCastException here.
        Object obj = this.dependencies.tracker.get();
        // The first three arguments are path, listener and logger, the reverse of
        // createPresenter's parameter order.
        return new AiSearchViewModel(path, installmentActionListener, actionLogger, io, computation, aiSearchApi, router, cache, (CreditInfoRepository) obj, new TabsPathFactory(), this.dependencies.merchantGateway.get(), (RecentSearchSource) this.dependencies.experiments.get(), this.dependencies.sessionStore.get(), (TrackingGateway) this.dependencies.featureFlags.get(), (SearchTracker) this.dependencies.analytics.get());
    }
}
