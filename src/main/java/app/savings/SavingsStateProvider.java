/*
 * Each get() assembles a new SavingsSummaryRepository from six injected providers. It reads them
 * in the order the repository's constructor takes its arguments: eligible instruments, deposit
 * accounts, tracker, API service, account holder, gateway.
 */
package app.savings;

import analytics.CombinedAnalyticsTracker;
import app.savings.instruments.AccountHolder;
import app.savings.instruments.DepositAccountListSource;
import app.savings.instruments.EligibleInstrumentsSource;

import com.eldarix.savings.api.network.gateway.SavingsGateway;
import com.eldarix.savings.api.network.service.SavingsApiService;

import dagger.internal.Provider;

public final class SavingsStateProvider implements Provider {
    public final Provider<EligibleInstrumentsSource> stateProvider;
    public final Provider presenterProvider;
    public final Provider configProvider;
    public final Provider<SavingsApiService> serviceProvider;
    public final Provider<AccountHolder> repositoryProvider;
    public final Provider<SavingsGateway> gatewayProvider;

    /**
     * Arguments arrive as config, presenter, state, service, repository, gateway, unlike the field
     * order; the raw parameters compile with any provider, so a wrong one fails only inside get().
     */
    public SavingsStateProvider(Provider configProvider, Provider presenterProvider, Provider stateProvider, Provider serviceProvider, Provider repositoryProvider, Provider gatewayProvider) {
        this.stateProvider = stateProvider;
        this.presenterProvider = presenterProvider;
        this.configProvider = configProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public final Object get() {
        EligibleInstrumentsSource eligibleInstruments = stateProvider.get();
        // presenterProvider must yield a DepositAccountListSource and configProvider a
        // CombinedAnalyticsTracker, whatever their names suggest; otherwise these casts throw
        // ClassCastException.
        DepositAccountListSource depositAccounts = (DepositAccountListSource) presenterProvider.get();
        CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) configProvider.get();
        SavingsApiService savingsApiService = serviceProvider.get();
        AccountHolder accountHolder = repositoryProvider.get();
        // Each of the six providers is asked exactly once per get().
        SavingsGateway savingsGateway = gatewayProvider.get();
        return new SavingsSummaryRepository(eligibleInstruments, depositAccounts, trackingGateway, savingsApiService, accountHolder, savingsGateway);
    }
}
