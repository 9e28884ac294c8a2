package app.account2;

import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import app.savings.accountdetails.AccountDetailsMapper;

public final class SavingsRepositoryProvider implements app.savings5.Factory {
    public final inject.Provider<ConsumerSavingsApiService> apiService;
    public final app.savings5.ProviderRef dispatcherSource;

    public SavingsRepositoryProvider(app.savings5.ProviderRef providerRef, inject.Provider provider) {
        this.apiService = provider;
        this.dispatcherSource = providerRef;
    }

    @Override
    public Object get() {
        // The ProviderRef yields the AccountDetailsMapper. Both sources are queried on each get(),
        // so every call builds a new repository.
        return new AccountDetailsRepositoryImpl((ConsumerSavingsApiService) this.apiService.get(), (AccountDetailsMapper) this.dispatcherSource.get());
    }
}
