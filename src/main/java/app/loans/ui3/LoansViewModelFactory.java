/*
 * A provider that assembles a new UnloadVcnPresenter on each get(). Its inputs are a Refreshable,
 * an analytics tracker, schedulers, an internal loans gateway from LoansInternalGateway_Factory,
 * and a public loans gateway.
 */
package app.loans.ui3;

import analytics.CombinedAnalyticsTracker;

import app.core.SchedulerProvider;
import app.loans.repayment.Refreshable;

import com.eldarix.loans.api.network.LoansPublicGateway;
import com.eldarix.loans.implementation.network.LoansInternalGateway;
import com.eldarix.loans.implementation.network.LoansInternalGateway_Factory;

import dagger.internal.Provider;

public final class LoansViewModelFactory implements Provider {
    public final LoansInternalGateway_Factory gatewayFactory;
    public final Provider dispatcherProvider;
    public final Provider<Refreshable> repositoryProvider;
    public final Provider<LoansPublicGateway> publicGatewayProvider;
    public final Provider<SchedulerProvider> sessionProvider;

    /**
     * The second argument is stored as dispatcherProvider, but get() casts its result to
     * CombinedAnalyticsTracker, so it must yield one. The other providers are typed.
     */
    public LoansViewModelFactory(Provider refreshableProvider, Provider trackerProvider, Provider schedulerProvider, LoansInternalGateway_Factory factory, Provider publicGateway) {
        this.repositoryProvider = refreshableProvider;
        this.dispatcherProvider = trackerProvider;
        this.sessionProvider = schedulerProvider;
        this.gatewayFactory = factory;
        this.publicGatewayProvider = publicGateway;
    }

    @Override
    public final Object get() {
        Refreshable refreshable = this.repositoryProvider.get();
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) this.dispatcherProvider.get();
        SchedulerProvider schedulers = this.sessionProvider.get();
        // The internal gateway is taken straight from the factory object rather than through a
        // Provider field, and a fresh call is made on every get().
        LoansInternalGateway repaymentService = this.gatewayFactory.get();
        LoansPublicGateway publicGateway = this.publicGatewayProvider.get();
        return new UnloadVcnPresenter(refreshable, tracker, schedulers, repaymentService, publicGateway);
    }
}
