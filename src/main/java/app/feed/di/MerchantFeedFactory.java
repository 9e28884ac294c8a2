package app.feed.di;

import factory.ProviderHandle;
import factory.ProviderUtils;
import factory.ValueFactory;
import dagger.internal.Provider;

import com.eldarix.feed.api.network.gateway.MerchantGateway;

import okhttp3.OkHttpClient;

import app.lazy.ViewBinder;
import app.featureflags2.ExperimentRegistry;

public final class MerchantFeedFactory implements ValueFactory {
    public final Provider<ViewBinder> analyticsProvider;
    public final ProviderHandle gatewayProvider;
    public final Provider<OkHttpClient> httpClientProvider;
    public final Provider<ExperimentRegistry> profileProvider;

    /**
     * Parameter order differs from field order. The ProviderHandle is the gateway and the first
     * Provider is the HTTP client.
     */
    public MerchantFeedFactory(ProviderHandle providerHandle, Provider providerRef, Provider providerRef2, Provider providerRef3) {
        this.httpClientProvider = providerRef;
        this.gatewayProvider = providerHandle;
        this.analyticsProvider = providerRef2;
        this.profileProvider = providerRef3;
    }

    @Override
    public final Object get() {
        // Every get() builds a new source. The HTTP client is passed as a provider, while the
        // gateway, analytics and profile values are resolved on each call.
        return new PersonalizationQuizSource(ProviderUtils.toProvider(this.httpClientProvider), (MerchantGateway) this.gatewayProvider.get(), this.analyticsProvider.get(), this.profileProvider.get());
    }
}
