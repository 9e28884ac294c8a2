/*
 * A Dagger factory that makes a new MerchantActionRepository on each get, from a merchant gateway
 * and a tracker taken from the analytics factory.
 */
package app.merchant;

import com.eldarix.feed.api.network.gateway.MerchantGateway;

import app.analytics4.AnalyticsTrackerFactory;
import app.analytics4.MerchantDetailsTracker;

public final class MerchantDetailsPresenterProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<MerchantGateway> gatewayProvider;
    public final AnalyticsTrackerFactory storageProvider;

    public MerchantDetailsPresenterProvider(javax.inject.Provider provider, AnalyticsTrackerFactory analyticsTrackerFactory) {
        this.gatewayProvider = provider;
        this.storageProvider = analyticsTrackerFactory;
    }

    @Override
    public final Object get() {
        // Both dependencies are requested again on every get, so each repository receives whatever
        // the providers hand out at that moment.
        MerchantGateway merchantGateway = this.gatewayProvider.get();
        // The factory's result is cast. Any type other than MerchantDetailsTracker throws
        // ClassCastException here, before the repository is built.
        MerchantDetailsTracker merchantDetailsTracker = (MerchantDetailsTracker) this.storageProvider.get();
        return new MerchantActionRepository(merchantGateway, merchantDetailsTracker);
    }
}
