/*
 * Dagger factory whose get builds a new MobileMetadataRepository around the
 * ConsumerSavingsApiService taken from its provider, so each call yields a separate repository
 * instance.
 */
package app.savings.data;

import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsConfigFactory implements Factory {
    public final Provider<ConsumerSavingsApiService> apiProvider;

    public SavingsConfigFactory(Provider<ConsumerSavingsApiService> provider) {
        this.apiProvider = provider;
    }

    @Override
    public final Object get() {
        return new MobileMetadataRepository((ConsumerSavingsApiService) this.apiProvider.get());
    }
}
