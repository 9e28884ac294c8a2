/*
 * Dagger factory that builds a new PersonalizationQuizSource from four providers each time get is
 * called.
 */
package app.feed.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import com.eldarix.feed.api.network.gateway.MerchantGateway;

import okhttp3.Cache;

import app.lazy.ViewBinder;
import app.featureflags2.ExperimentRegistry;

public final class MerchantFeedFactory implements Factory {
    public final Provider<ViewBinder> analyticsProvider;
    public final Provider gatewayProvider;
    public final Provider<Cache> httpClientProvider;
    public final Provider<ExperimentRegistry> profileProvider;

    /**
     * Parameter order differs from field order. The first Provider is the gateway and the second
     * the HTTP cache.
     */
    public MerchantFeedFactory(Provider providerHandle, Provider providerRef, Provider providerRef2, Provider providerRef3) {
        this.httpClientProvider = providerRef;
        this.gatewayProvider = providerHandle;
        this.analyticsProvider = providerRef2;
        this.profileProvider = providerRef3;
    }

    @Override
    public final Object get() {
        // The Cache provider is wrapped with DoubleCheck.provider, so the source gets a provider
        // that resolves the cache lazily and then memoizes it. The gateway, ViewBinder and
        // ExperimentRegistry are resolved right away, and the raw gateway provider's value is cast
        // to MerchantGateway.
        return new PersonalizationQuizSource(DoubleCheck.provider(this.httpClientProvider), (MerchantGateway) this.gatewayProvider.get(), this.analyticsProvider.get(), this.profileProvider.get());
    }
}
