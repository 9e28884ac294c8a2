package com.eldarix.feed.guestMerchantDetails;

import app.feed.actions.DetailsHolder;

import actions.PasscodePathFactory;

/**
 * Each call builds a new router for one merchant, with a passcode path factory taken from the
 * holder's provider at that moment.
 */
public final class GuestMerchantDetailsStateFactory implements GuestMerchantDetailsRouter.GuestMerchantDetailsRouterFactory {
    public final DetailsHolder repositoryProvider;

    public GuestMerchantDetailsStateFactory(DetailsHolder detailsHolder) {
        this.repositoryProvider = detailsHolder;
    }

    @Override
    public final GuestMerchantDetailsRouter create(String merchantAri) {
        return new GuestMerchantDetailsRouter(merchantAri, (PasscodePathFactory) this.repositoryProvider.dataSource.get());
    }
}
