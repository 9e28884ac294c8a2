/*
 * Builds, on each get call, a new MagicMomentRepository around a SavingDirectDepositApiService
 * taken from the injected provider. Each call yields a fresh repository, while whether the service
 * itself is shared depends on the provider's binding.
 */
package app.savings2;

import dagger.internal.Factory;

import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;

import javax.inject.Provider;

public final class MagicMomentSourceFactory implements Factory {

    public final Provider<SavingDirectDepositApiService> serviceProvider;

    public MagicMomentSourceFactory(
        Provider<SavingDirectDepositApiService> serviceProvider
    ) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        SavingDirectDepositApiService service = serviceProvider.get();
        return new MagicMomentRepository(service);
    }
}
