package app.loans;

import app.core.SchedulerProvider;
import com.eldarix.loans.implementation.network.LoansInternalGateway;
import com.eldarix.loans.implementation.network.LoansInternalGateway_Factory;

/**
 * Builds a new LoanRepaymentRepository per call from the scheduler and a gateway from the factory.
 */
public final class LoansRepositoryProvider implements Ou.d_2 {
    public final LoansInternalGateway_Factory gatewayFactory;

    public final xw.a_2<SchedulerProvider> storeProvider;

    /**
     * The scheduler provider comes first in the parameters, although the gateway factory is
     * declared first.
     */
    public LoansRepositoryProvider(xw.a_2<? extends SchedulerProvider> storeProvider, LoansInternalGateway_Factory gatewayFactory) {
        this.storeProvider = (xw.a_2<SchedulerProvider>) storeProvider;
        this.gatewayFactory = gatewayFactory;
    }

    @Override
    public final Object get() {
        SchedulerProvider schedulerProvider = (SchedulerProvider) this.storeProvider.get();
        LoansInternalGateway loansInternalGateway = this.gatewayFactory.get();
        return new LoanRepaymentRepository(schedulerProvider, loansInternalGateway);
    }
}
