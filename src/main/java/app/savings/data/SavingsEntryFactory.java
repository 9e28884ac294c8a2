package app.savings.data;

import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import Ou.d_2;

import xw.a_2;

public final class SavingsEntryFactory implements d_2 {
    public final a_2<ConsumerSavingsApiService> apiProvider;

    public SavingsEntryFactory(a_2<ConsumerSavingsApiService> provider) {
        this.apiProvider = provider;
    }

    @Override
    public final Object get() {
        // Every get() builds a new UserAddressRemediationRepository around the service the
        // provider currently returns.
        Object obj = this.apiProvider.get();
        return new UserAddressRemediationRepository((ConsumerSavingsApiService) obj);
    }
}
