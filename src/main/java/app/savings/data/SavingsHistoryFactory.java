package app.savings.data;

import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import Ou.d_2;

import xw.a_2;

public final class SavingsHistoryFactory implements d_2 {
    public final a_2<ConsumerSavingsApiService> apiProvider;

    public SavingsHistoryFactory(a_2<ConsumerSavingsApiService> provider) {
        this.apiProvider = provider;
    }

    @Override
    public final Object get() {
        // Every get() builds a new DepositMetadataRepository around the service the provider
        // currently returns.
        Object obj = this.apiProvider.get();
        return new DepositMetadataRepository((ConsumerSavingsApiService) obj);
    }
}
