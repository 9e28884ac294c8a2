package app.savings;

import analytics.CombinedAnalyticsTracker;
import app.savings.instruments.AccountHolder;
import app.savings.instruments.DepositAccountListSource;
import app.savings.instruments.EligibleInstrumentsSource;

import com.eldarix.savings.api.network.gateway.SavingsGateway;
import com.eldarix.savings.api.network.service.SavingsApiService;

import app.savings5.DependencyProvider;
import app.savings5.ProviderRef;

public final class SavingsStateProvider implements app.savings5.Provider2 {
    public final inject.Provider2<EligibleInstrumentsSource> stateProvider;
    public final ProviderRef presenterProvider;
    public final DependencyProvider configProvider;
    public final inject.Provider2<SavingsApiService> serviceProvider;
    public final inject.Provider2<AccountHolder> repositoryProvider;
    public final inject.Provider2<SavingsGateway> gatewayProvider;

    /**
     * Parameter order differs from field order: configProvider comes first and presenterProvider
     * second. Wiring must follow this signature.
     */
    public SavingsStateProvider(DependencyProvider configProvider, ProviderRef presenterProvider, inject.Provider2 stateProvider, inject.Provider2 serviceProvider, inject.Provider2 repositoryProvider, inject.Provider2 gatewayProvider) {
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
        // presenterProvider and configProvider are untyped, so these casts throw
        // ClassCastException if they supply any other type.
        DepositAccountListSource depositAccounts = (DepositAccountListSource) presenterProvider.get();
        CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) configProvider.get();
        SavingsApiService savingsApiService = serviceProvider.get();
        AccountHolder accountHolder = repositoryProvider.get();
        SavingsGateway savingsGateway = gatewayProvider.get();
        // Argument order must match the SavingsSummaryRepository constructor. Each get() builds a
        // new repository from fresh provider values.
        return new SavingsSummaryRepository(eligibleInstruments, depositAccounts, trackingGateway, savingsApiService, accountHolder, savingsGateway);
    }
}
