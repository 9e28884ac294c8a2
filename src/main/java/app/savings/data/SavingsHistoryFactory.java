/*
 * Dagger factory whose get builds a new DepositMetadataRepository from the
 * ConsumerSavingsApiService its provider returns, so a fresh repository is created on every call.
 */
package app.savings.data;

import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsHistoryFactory implements Factory {
    public final Provider<ConsumerSavingsApiService> apiProvider;

    public SavingsHistoryFactory(Provider<ConsumerSavingsApiService> provider) {
        this.apiProvider = provider;
    }

    @Override
    public final Object get() {
        return new DepositMetadataRepository((ConsumerSavingsApiService) this.apiProvider.get());
    }
}
