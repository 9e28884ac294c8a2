/*
 * Dagger factory that builds a new LoanRepaymentRepository on each get call from the
 * SchedulerProvider and the gateway made by LoansInternalGateway_Factory.
 */
package app.loans;

import app.core.SchedulerProvider;
import com.eldarix.loans.implementation.network.LoansInternalGateway;
import com.eldarix.loans.implementation.network.LoansInternalGateway_Factory;

public final class LoansRepositoryProvider implements dagger.internal.Factory {
    public final LoansInternalGateway_Factory gatewayFactory;

    public final javax.inject.Provider<SchedulerProvider> storeProvider;

    /**
     * The parameters come scheduler provider first and gateway factory second, which is also the
     * order in which get hands them to the repository.
     */
    public LoansRepositoryProvider(javax.inject.Provider<? extends SchedulerProvider> storeProvider, LoansInternalGateway_Factory gatewayFactory) {
        this.storeProvider = (javax.inject.Provider<SchedulerProvider>) storeProvider;
        this.gatewayFactory = gatewayFactory;
    }

    @Override
    public final Object get() {
        SchedulerProvider schedulerProvider = (SchedulerProvider) this.storeProvider.get();
        LoansInternalGateway loansInternalGateway = this.gatewayFactory.get();
        return new LoanRepaymentRepository(schedulerProvider, loansInternalGateway);
    }
}
