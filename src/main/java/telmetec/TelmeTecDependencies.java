package telmetec;

import com.eldarix.savings.v2.network.money.GetTelmeTecMobileApiService;

import inject.Provider2;

import io.reactivex.rxjava3.core.Scheduler;

import providers.DependencyProvider;

import app.savings.data.MetadataSource;

import app.melmeren.mapping.MelmeRenMapper;

import app.user2.User2;

public final class TelmeTecDependencies {
    public final Provider2<MetadataSource> configProvider;
    public final DependencyProvider payNowEnabledStateProvider;
    public final Provider2<GetTelmeTecMobileApiService> apiService;
    public final Provider2<MelmeRenMapper> reviewTracker;
    public final Provider2<Scheduler> computeScheduler;
    public final Provider2<Scheduler> ioScheduler;
    public final Provider2<User2> moneyTracker;

    /**
     * The parameter order differs from the field order, so callers must pass the providers in
     * exactly this positional order. Providers are only stored here, and none is resolved until
     * the factory builds a view model.
     */
    public TelmeTecDependencies(DependencyProvider payNowEnabledStateProvider, Provider2 ioScheduler, Provider2 computeScheduler, Provider2 reviewTracker, Provider2 apiService, Provider2 moneyTracker, Provider2 configProvider) {
        this.ioScheduler = ioScheduler;
        this.computeScheduler = computeScheduler;
        this.reviewTracker = reviewTracker;
        this.apiService = apiService;
        this.moneyTracker = moneyTracker;
        this.payNowEnabledStateProvider = payNowEnabledStateProvider;
        this.configProvider = configProvider;
    }
}
