/*
 * Builds an AtmLocatorPresenter for each UI event handler it is given, using the providers in
 * AtmAccessDependencies. The schedulers, the locations service and the analytics tracker are
 * resolved on every create call. The three path providers are constructed directly there instead.
 */
package com.eldarix.savings.v2.implementation.atm.ui;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.savings.v2.network.atm.GetAtmLocationsResponseApiService;

import io.reactivex.rxjava3.core.Scheduler;

import events.UiEventHandler;

import app.savings.path2.LinkAccountPathProvider;
import app.telretix.TabsPathFactory;
import app.deeplink.spendingaccount.ManageSpendingAccountPathProvider;

public final class AtmAccessPresenterFactory implements AtmLocatorPresenter.AtmLocatorPresenterFactory {
    public final AtmAccessDependencies dependencies;

    public AtmAccessPresenterFactory(AtmAccessDependencies atmAccessDependencies) {
        this.dependencies = atmAccessDependencies;
    }

    @Override
    public final AtmLocatorPresenter create(UiEventHandler<AtmLocatorPresenter.AtmMapEvent> uiEvents) {
        AtmAccessDependencies atmAccessDependencies = this.dependencies;
        Scheduler ioScheduler = atmAccessDependencies.ioScheduler.get();
        Scheduler uiScheduler = atmAccessDependencies.uiScheduler.get();
        GetAtmLocationsResponseApiService locationsService = atmAccessDependencies.locationsService.get();
        // The path providers are new for each presenter, so no presenter made by this factory
        // shares them with another.
        LinkAccountPathProvider linkAccountPathProvider = new LinkAccountPathProvider();
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        ManageSpendingAccountPathProvider manageSpendingAccountPathProvider = new ManageSpendingAccountPathProvider();
        // The analytics provider is untyped, so its result is cast; any other type makes create
        // throw ClassCastException.
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) atmAccessDependencies.analyticsProvider.get();
        return new AtmLocatorPresenter(uiEvents, ioScheduler, uiScheduler, locationsService, linkAccountPathProvider, tabsPathFactory, manageSpendingAccountPathProvider, analyticsTracker);
    }
}
