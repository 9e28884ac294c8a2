/*
 * Builds a Canada merchant details presenter on each call. The caller supplies the UI event
 * handler and the merchant, and every other argument comes from the shared providers bundle or
 * from a static holder.
 */
package com.eldarix.feed.merchantDetails.ca;

import analytics.CombinedAnalyticsTracker;

import app.browser2.CanadaBrowserPathFactory;

import browserpaths.CanadaBrowserPathFactoryProvider;

import com.eldarix.shopping.network.api.ca.generated.Merchant;

import events.UiEventHandler;

public final class MerchantDetailsCanadaPresenterFactory implements MerchantDetailsCanadaPresenter.MerchantDetailsCanadaPresenterFactory {

    public final MerchantDetailsCanadaProviders providers;

    public MerchantDetailsCanadaPresenterFactory(MerchantDetailsCanadaProviders providers) {
        this.providers = providers;
    }

    @Override
    public MerchantDetailsCanadaPresenter create(UiEventHandler<MerchantDetailsCanadaPresenter.MerchantDetailsCanadaUiEvent> uiEvents, Merchant merchant) {
        // Each create call calls get() on four providers and on the static path factory holder.
        // The tracker and the path factory are cast, so a mismatched binding fails here with
        // ClassCastException.
        return new MerchantDetailsCanadaPresenter(
            this.providers.clientProvider.get(),
            (CanadaBrowserPathFactory) CanadaBrowserPathFactoryProvider.InstanceHolder.INSTANCE.get(),
            (CombinedAnalyticsTracker) this.providers.dispatcherProvider.get(),
            this.providers.apiServiceProvider.get(),
            uiEvents,
            merchant,
            this.providers.cacheProvider.get()
        );
    }
}
