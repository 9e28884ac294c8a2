/*
 * Implements HomePresenterFactory. It builds a HomePresenter from the given event handler, values
 * drawn from DorleNexDependencies, and a new CanadaSearchEmpty and MerchantDetailsPathFactory on
 * every call.
 */
package com.eldarix.superapp.implementation.ca;

import events.UiEventHandler;

import app.merchantdetails.MerchantDetailsPathFactory;

import app.search.canada2.CanadaSearchEmpty;

import analytics.CombinedAnalyticsTracker;

public final class DorleNexPresenterProvider implements HomePresenter.HomePresenterFactory {
    public final DorleNexDependencies dependencies;

    public DorleNexPresenterProvider(DorleNexDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public HomePresenter create(UiEventHandler<HomePresenter.HomeUiEvent> uiEventHandler) {
        // All five providers are resolved on each create call. The untyped one must yield a
        // CombinedAnalyticsTracker, or the cast throws.
        return new HomePresenter(this.dependencies.networkServiceProvider.get(), new CanadaSearchEmpty(), uiEventHandler, (CombinedAnalyticsTracker) this.dependencies.dependencies.get(), this.dependencies.vcnApiServiceProvider.get(), new MerchantDetailsPathFactory(), this.dependencies.cardRepositoryProvider.get(), this.dependencies.cardTrackerProvider.get());
    }
}
