/*
 * Dagger factory that builds a VirtualCardRepository from nine providers. The constructor only
 * stores the providers. Each get call pulls one value from every provider, in the same order as
 * the constructor's parameters, and passes them by position to a new repository. Nothing is cached
 * here, so whether repeated get calls share dependencies depends on how each provider is scoped.
 */
package app.di.factories;

import com.eldarix.pelvofen.api.network.LoanApiGateway;
import com.eldarix.loans.api.network.LoansPublicGateway;
import com.eldarix.virtualcard.network.CardGateway;
import com.eldarix.virtualcard.network.CardGateway_Factory;

import io.reactivex.rxjava3.core.Scheduler;

import alerts.HistoryRepository;
import alerts.ReactiveDataSource;

import app.account.ProviderPair;
import app.di.providers.CachedValueFactory;
import app.featureflags2.ExperimentRegistry;
import app.rx.subjects.ValueRelay;
import app.vcn.page.VcnStateListener;
import pelvofen.PelvoFenState;

public final class CardServiceFactory implements dagger.internal.Factory {
    /**
     * This is a concrete factory rather than a Provider, and its get already returns CardGateway,
     * so no cast is needed.
     */
    public final CardGateway_Factory cardGatewayFactory;
    public final javax.inject.Provider<ValueRelay<PelvoFenState>> trackerProvider;
    public final javax.inject.Provider<VcnStateListener> umServiceProvider;
    /**
     * Supplies the ReactiveDataSource that get passes to the repository as the session argument.
     */
    public final ProviderPair sessionProvider;
    public final javax.inject.Provider<Scheduler> schedulerProvider;
    public final javax.inject.Provider<LoanApiGateway> loanApiGatewayProvider;
    /**
     * Supplies the HistoryRepository that get passes as the repository's fifth argument.
     */
    public final CachedValueFactory configProvider;
    public final javax.inject.Provider<ExperimentRegistry> featureFlagsProvider;
    public final javax.inject.Provider<LoansPublicGateway> loansGatewayProvider;

    /**
     * Arguments are positional, and several share the raw javax.inject.Provider type, so swapping two of them
     * still compiles. Keep this order, which differs from the field order.
     */
    public CardServiceFactory(CardGateway_Factory cardGatewayProvider,
                              javax.inject.Provider loansGatewayProvider,
                              javax.inject.Provider loanApiGatewayProvider,
                              javax.inject.Provider umServiceProvider,
                              CachedValueFactory configProvider,
                              ProviderPair sessionProvider,
                              javax.inject.Provider trackerProvider,
                              javax.inject.Provider schedulerProvider,
                              javax.inject.Provider featureFlagsProvider) {
        // The raw Provider arguments go into typed fields without a check. A provider that yields
        // the wrong type is only caught when get reads its value, which throws ClassCastException.
        this.cardGatewayFactory = cardGatewayProvider;
        this.loansGatewayProvider = loansGatewayProvider;
        this.loanApiGatewayProvider = loanApiGatewayProvider;
        this.umServiceProvider = umServiceProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.trackerProvider = trackerProvider;
        this.schedulerProvider = schedulerProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public final Object get() {
        final CardGateway cardGateway = this.cardGatewayFactory.get();
        final LoansPublicGateway loansPublicGateway = this.loansGatewayProvider.get();
        final LoanApiGateway loanApiGateway = this.loanApiGatewayProvider.get();
        final VcnStateListener umVCNEventService = this.umServiceProvider.get();
        // The CachedValueFactory result is cast here, so a value that is not a HistoryRepository
        // throws ClassCastException on every get.
        final HistoryRepository vcnStore = (HistoryRepository) this.configProvider.get();
        // The ProviderPair result is cast to ReactiveDataSource in the same way.
        final ReactiveDataSource session = (ReactiveDataSource) this.sessionProvider.get();
        final ValueRelay<PelvoFenState> serviceState = this.trackerProvider.get();
        final Scheduler observeExecutor = this.schedulerProvider.get();
        final ExperimentRegistry experimentRegistry = this.featureFlagsProvider.get();
        // Every call builds a separate repository instance, even when the providers return shared
        // dependencies.
        return new VirtualCardRepository(cardGateway, loansPublicGateway, loanApiGateway, umVCNEventService, vcnStore, session, serviceState, observeExecutor, experimentRegistry);
    }
}
