/*
 * Builds a MerchantDetailsPresenter on demand from a MerchantDetailsDependencies holder. Each
 * create call reads every provider in the holder once and combines those values with the caller's
 * path, string and ShoppingActionLogger. Nothing is cached here, so each call returns a new
 * presenter.
 */
package com.eldarix.feed.merchantDetails;

import analytics.CombinedAnalyticsTracker;

import app.analytics4.MerchantDetailsTracker;
import app.analytics7.AnalyticsTracker;
import app.credit.CreditInfoRepository;
import app.fulfillment.FulfillmentMerchants;
import app.loans.details.LoanDetailsPathFactory;
import app.lookup.api.LookupApi;
import app.merchant.MerchantDetailsDependencies;
import app.telretix.TabsPathFactory;
import app.onboarding.state.PfResultHandler;
import app.shopping.actions2.ShoppingActionLogger;
import app.virtualcard.VcnDisplayPathFactory;

import loaders.ChangeObserverFactory;

public final class MerchantDetailsPresenterFactoryImpl implements MerchantDetailsPresenter.Factory {
    /**
     * Holds the providers. They are read on each create call, not at construction, so the values
     * come from the providers at the moment a presenter is built.
     */
    public final MerchantDetailsDependencies dependencies;

    public MerchantDetailsPresenterFactoryImpl(MerchantDetailsDependencies merchantDetailsDependencies) {
        this.dependencies = merchantDetailsDependencies;
    }

    @Override // com.eldarix.feed.merchantDetails.MerchantDetailsPresenter.Factory
    public final MerchantDetailsPresenter create(MerchantDetailsPathImpl merchantDetailsPathImpl, String str, ShoppingActionLogger shoppingActionLogger) {
        // Arguments are positional and must follow the constructor order; the per-call arguments
        // sit between mainScheduler and contextProvider. TabsPathFactory and
        // LoanDetailsPathFactory are constructed here rather than taken from the holder, so each
        // presenter gets its own.
        return new MerchantDetailsPresenter(this.dependencies.merchantGatewayProvider.get(), (CombinedAnalyticsTracker) this.dependencies.combinedAnalyticsTrackerProvider.get(), (MerchantDetailsTracker) this.dependencies.merchantDetailsTrackerProvider.get(), (AnalyticsTracker) this.dependencies.analyticsTrackerProvider.get(), (ChangeObserverFactory) this.dependencies.changeObserverFactoryProvider.get(), (PfResultHandler) this.dependencies.pfResultHandlerProvider.get(), this.dependencies.analyticsProvider.get(), (CreditInfoRepository) this.dependencies.creditInfoRepositoryProvider.get(), this.dependencies.authProvider.get(), this.dependencies.ioScheduler.get(), this.dependencies.mainScheduler.get(), merchantDetailsPathImpl, str, shoppingActionLogger, this.dependencies.contextProvider.get(), new TabsPathFactory(), (VcnDisplayPathFactory) this.dependencies.vcnDisplayPathFactoryProvider.get(), this.dependencies.devicePrintSourceProvider.get(), this.dependencies.incentivesFactory.get(), this.dependencies.userProvider.get(), this.dependencies.localeProvider.get(), new LoanDetailsPathFactory(), this.dependencies.xOffPathFactoryProvider.get(), this.dependencies.identityProvider.get(), (LookupApi) this.dependencies.lookupApiProvider.get(), (FulfillmentMerchants) this.dependencies.fulfillmentMerchantsProvider.get());
    }
}
