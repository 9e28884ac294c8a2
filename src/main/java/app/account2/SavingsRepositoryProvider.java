/*
 * Dagger factory that builds a new AccountDetailsRepositoryImpl on every get call, taking the
 * savings API service and the account details mapper from two providers; nothing is cached between
 * calls.
 */
package app.account2;

import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import app.savings.accountdetails.AccountDetailsMapper;

public final class SavingsRepositoryProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider<ConsumerSavingsApiService> apiService;
    public final dagger.internal.Provider dispatcherSource;

    /**
     * The first argument supplies the mapper and the second the API service, so the casts in get
     * hold only when callers keep that order.
     */
    public SavingsRepositoryProvider(dagger.internal.Provider providerRef, dagger.internal.Provider provider) {
        this.apiService = provider;
        this.dispatcherSource = providerRef;
    }

    @Override
    public Object get() {
        return new AccountDetailsRepositoryImpl((ConsumerSavingsApiService) this.apiService.get(), (AccountDetailsMapper) this.dispatcherSource.get());
    }
}
