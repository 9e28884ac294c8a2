package app.loans.ui;

import app.core.SchedulerProvider;
import app.user.User;

import com.eldarix.loans.implementation.details.BarcodePresenter;
import com.eldarix.loans.implementation.network.LoansInternalGateway_Factory;

import Ou.d_2;

import xw.a_2;

/**
 * Every get builds a new BarcodePresenter. The gateway, scheduler and user are read from their
 * providers at that moment.
 */
public final class LoanPageProvider implements d_2 {
    public final LoansInternalGateway_Factory gatewayFactory;
    public final a_2<SchedulerProvider> schedulerProvider;
    public final a_2<User> userProvider;

    public LoanPageProvider(LoansInternalGateway_Factory loansInternalGateway_Factory, a_2 schedulerProvider, a_2 userProvider) {
        this.gatewayFactory = loansInternalGateway_Factory;
        this.schedulerProvider = schedulerProvider;
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        return new BarcodePresenter(this.gatewayFactory.get(), this.schedulerProvider.get(), this.userProvider.get());
    }
}
