/*
 * Dagger Factory that builds a new BarcodePresenter on every get from a gateway made by
 * LoansInternalGateway_Factory, a SchedulerProvider and a User2.
 */
package app.loans.ui;

import app.core.SchedulerProvider;
import app.user2.User2;

import com.eldarix.loans.implementation.details.BarcodePresenter;
import com.eldarix.loans.implementation.network.LoansInternalGateway_Factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoanPageProvider implements Factory {
    public final LoansInternalGateway_Factory gatewayFactory;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<User2> userProvider;

    public LoanPageProvider(LoansInternalGateway_Factory loansInternalGateway_Factory, Provider schedulerProvider, Provider userProvider) {
        this.gatewayFactory = loansInternalGateway_Factory;
        this.schedulerProvider = schedulerProvider;
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        // Each dependency is fetched fresh on every call, so separate presenters share only what
        // the providers themselves share.
        return new BarcodePresenter(this.gatewayFactory.get(), this.schedulerProvider.get(), this.userProvider.get());
    }
}
