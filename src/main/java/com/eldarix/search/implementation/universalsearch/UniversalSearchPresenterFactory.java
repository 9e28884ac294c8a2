/*
 * Builds a UniversalSearchPresenter on each create call. It uses the caller's action logger,
 * installment listener and path, plus values read from SearchModuleDependencies. Every provider is
 * read anew on each call and a new TabsPathFactory is made, so presenters share only what the
 * providers themselves return as shared. Four values come from untyped providers and are cast.
 */
package com.eldarix.search.implementation.universalsearch;

import app.feed.merchant.RecentSearchSource;

import app.featureflags2.ExperimentRegistry;

import app.credit.CreditInfoRepository;

import app.installment.action.InstallmentActionListener;

import app.telretix.TabsPathFactory;

import app.performance.PerformanceTracker;

import app.providers.SearchTracker;

import app.search2.SearchModuleDependencies;

import app.shopping.actions2.ShoppingActionLogger;

import analytics.CombinedAnalyticsTracker;

import app.user2.User2;

import com.eldarix.shopping.network.api.SearchV2Gateway;
import com.eldarix.shopping.network.search.suggestions.SearchGateway;
import com.eldarix.shopping.search.network.generated.SearchApiService;

import datetime.Clock;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

public final class UniversalSearchPresenterFactory implements UniversalSearchPresenter.PresenterFactory {
    public final SearchModuleDependencies dependencies;

    public UniversalSearchPresenterFactory(SearchModuleDependencies dependencies2) {
        this.dependencies = dependencies2;
    }

    @Override
    public final UniversalSearchPresenter create(ShoppingActionLogger actionLogger, InstallmentActionListener installmentActionListener, UniversalSearchPath path) {
        // The UI scheduler is read first and goes first in the constructor call. Both schedulers
        // share one type, so only argument order keeps them apart.
        Scheduler scheduler = this.dependencies.uiScheduler.get();
        Scheduler uiScheduler = scheduler;
        Scheduler scheduler2 = this.dependencies.ioScheduler.get();
        Scheduler ioScheduler = scheduler2;
        SearchGateway searchGateway = this.dependencies.searchGateway.get();
        SearchGateway searchGateway2 = searchGateway;
        SearchV2Gateway searchV2Gateway = this.dependencies.searchGatewayV2.get();
        SearchV2Gateway searchGatewayV2 = searchV2Gateway;
        // Throws ClassCastException here if trackingGateway's provider yields something other than
        // a CombinedAnalyticsTracker. The same holds for the casts to SearchTracker,
        // RecentSearchSource and CreditInfoRepository below.
        CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) this.dependencies.trackingGateway.get();
        ExperimentRegistry experimentRegistry = this.dependencies.registry.get();
        ExperimentRegistry registry = experimentRegistry;
        Clock clock = this.dependencies.clock.get();
        // Created here, not taken from the dependencies, so each presenter gets its own instance.
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        Locale locale = this.dependencies.locale.get();
        SearchTracker searchTracker = (SearchTracker) this.dependencies.searchTracker.get();
        SearchApiService searchApi = this.dependencies.searchApi.get();
        RecentSearchSource recentSearchSource = (RecentSearchSource) this.dependencies.recentSearchSource.get();
        PerformanceTracker performanceTracker = this.dependencies.performanceTracker.get();
        CreditInfoRepository creditInfoRepository = (CreditInfoRepository) this.dependencies.creditInfoRepository.get();
        User2 user = this.dependencies.user.get();
        // The two schedulers and two gateways come first. Then path, installmentActionListener and
        // actionLogger follow, in reverse of create's parameter order.
        return new UniversalSearchPresenter(uiScheduler, ioScheduler, searchGateway2, searchGatewayV2, path, installmentActionListener, actionLogger, trackingGateway, registry, clock, tabsPathFactory, locale, searchTracker, searchApi,
                recentSearchSource, performanceTracker, creditInfoRepository, user);
    }
}
