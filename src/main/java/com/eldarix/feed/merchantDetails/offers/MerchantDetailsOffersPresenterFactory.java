/*
 * Creates a MerchantDetailsOffersPresenter for each offers path. Four dependencies and two
 * schedulers come from the OffersPageDependencies bundle, the path factory comes from a static
 * holder, and the path, installment info and action logger come from the caller.
 */
package com.eldarix.feed.merchantDetails.offers;

import analytics.CombinedAnalyticsTracker;

import app.merchant.MerchantDetailsPathFactory;
import app.merchant.ProviderFactory;
import app.merchant.offers.OffersPageDependencies;
import app.analytics4.MerchantDetailsTracker;
import app.onboarding.state.PfResultHandler;
import app.shopping.actions2.ShoppingActionLogger;

import com.eldarix.guarantee.api.models.InstallmentInfo;

import loaders.ChangeObserverFactory;

public final class MerchantDetailsOffersPresenterFactory implements MerchantDetailsOffersPresenter.MerchantDetailsOffersPresenterFactory {
    public final OffersPageDependencies dependencies;

    public MerchantDetailsOffersPresenterFactory(
        OffersPageDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public MerchantDetailsOffersPresenter create(
        MerchantDetailsOffersPath merchantDetailsOffersPath,
        InstallmentInfo installmentInfo,
        ShoppingActionLogger shoppingActionLogger) {
        // Field names in the bundle do not match what they supply: contextProvider yields the
        // tracker and presenterFactory yields MerchantDetailsTracker. Each of the four casts
        // throws ClassCastException if the bound type differs. The io and main schedulers are
        // passed in that order.
        return new MerchantDetailsOffersPresenter(
            (CombinedAnalyticsTracker) this.dependencies.contextProvider.get(),
            (MerchantDetailsTracker) this.dependencies.presenterFactory.get(),
            (ChangeObserverFactory) this.dependencies.analyticsProvider.get(),
            (PfResultHandler) this.dependencies.navigatorProvider.get(),
            (MerchantDetailsPathFactory) ProviderFactory.ProviderHolder.INSTANCE.get(),
            this.dependencies.ioScheduler.get(),
            this.dependencies.mainScheduler.get(),
            merchantDetailsOffersPath,
            installmentInfo,
            shoppingActionLogger);
    }
}
