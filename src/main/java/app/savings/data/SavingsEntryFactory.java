/*
 * Dagger factory whose get builds a new UserAddressRemediationRepository from the
 * ConsumerSavingsApiService its provider returns, so a fresh repository is created on every call.
 */
package app.savings.data;

import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingsEntryFactory implements Factory {
    public final Provider<ConsumerSavingsApiService> apiProvider;

    public SavingsEntryFactory(Provider<ConsumerSavingsApiService> provider) {
        this.apiProvider = provider;
    }

    @Override
    public final Object get() {
        return new UserAddressRemediationRepository((ConsumerSavingsApiService) this.apiProvider.get());
    }
}
