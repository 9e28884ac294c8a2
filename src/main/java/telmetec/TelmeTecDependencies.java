/*
 * Holds the seven providers TelmeTecFactory reads on each create; it stores them and resolves
 * nothing itself. Constructor parameters are raw Provider types in an order unlike the field
 * order, so each argument must go by its parameter position, not the field listing.
 */
package telmetec;

import com.eldarix.savings.v2.network.money.GetTelmeTecMobileApiService;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;


import app.savings.data.MetadataSource;

import app.melmeren.mapping.MelmeRenMapper;

import app.user2.User2;

public final class TelmeTecDependencies {
    public final Provider<MetadataSource> configProvider;
    /**
     * Raw provider; TelmeTecFactory casts its result to CombinedAnalyticsTracker.
     */
    public final Provider payNowEnabledStateProvider;
    public final Provider<GetTelmeTecMobileApiService> apiService;
    public final Provider<MelmeRenMapper> reviewTracker;
    public final Provider<Scheduler> computeScheduler;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<User2> moneyTracker;

    public TelmeTecDependencies(Provider payNowEnabledStateProvider, Provider ioScheduler, Provider computeScheduler, Provider reviewTracker, Provider apiService, Provider moneyTracker, Provider configProvider) {
        this.ioScheduler = ioScheduler;
        this.computeScheduler = computeScheduler;
        this.reviewTracker = reviewTracker;
        this.apiService = apiService;
        this.moneyTracker = moneyTracker;
        this.payNowEnabledStateProvider = payNowEnabledStateProvider;
        this.configProvider = configProvider;
    }
}
