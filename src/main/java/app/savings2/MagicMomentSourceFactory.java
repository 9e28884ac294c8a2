package app.savings2;

import Ou.d_2;

import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;

import xw.a_2;

public final class MagicMomentSourceFactory implements d_2 {

    public final a_2<SavingDirectDepositApiService> serviceProvider;

    public MagicMomentSourceFactory(
        a_2<SavingDirectDepositApiService> serviceProvider
    ) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * Each call asks the provider for a service and builds a new MagicMomentRepository; nothing is
     * cached.
     */
    @Override
    public Object get() {
        SavingDirectDepositApiService service = serviceProvider.get();
        return new MagicMomentRepository(service);
    }
}
