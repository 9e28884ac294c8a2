/*
 * Holds six Dagger providers for savings code: io and computation schedulers, paged requests, the
 * consumer savings API service, and two untyped providers for settings and session.
 */
package app.callbacks5;

import app.network.paged.PagedRequests;

import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;



import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

public final class SavingsDependencies {
    public final Provider<PagedRequests> accountProvider;
    public final Provider<ConsumerSavingsApiService> apiService;
    public final Provider<Scheduler> computationScheduler;
    public final Provider<Scheduler> ioScheduler;
    public final Provider settingsSource;
    public final Provider sessionProvider;

    /**
     * Parameter order differs from field order, with ioScheduler first and sessionProvider last;
     * since all six parameters are raw Providers, a swapped argument still compiles.
     */
    public SavingsDependencies(Provider ioScheduler, Provider computationScheduler, Provider accountProvider, Provider settingsSource, Provider apiService, Provider sessionProvider) {
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
        this.accountProvider = accountProvider;
        this.settingsSource = settingsSource;
        this.apiService = apiService;
        this.sessionProvider = sessionProvider;
    }
}
