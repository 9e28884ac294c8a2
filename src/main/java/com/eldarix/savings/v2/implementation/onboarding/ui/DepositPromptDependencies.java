/*
 * Holds the providers that DepositPromptPresenterFactoryImpl needs to build a
 * DepositPromptPresenter: two schedulers, a SingleGateway, the consumer savings API service and an
 * untyped analytics provider. Nothing is fetched here; values are taken from the providers only
 * when create runs, so each presenter gets whatever the providers return at that time.
 */
package com.eldarix.savings.v2.implementation.onboarding.ui;

import savings.gateway.SingleGateway;

import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import io.reactivex.rxjava3.core.Scheduler;

public final class DepositPromptDependencies {
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final javax.inject.Provider<SingleGateway> savingsRepository;
    public final javax.inject.Provider<ConsumerSavingsApiService> apiService;
    /**
     * Untyped provider; the factory casts its value to CombinedAnalyticsTracker, so it must supply
     * that type or presenter creation throws ClassCastException.
     */
    public final dagger.internal.Provider analyticsProvider;

    /**
     * The analytics provider is the first constructor parameter but is stored last, so callers
     * must pass it first.
     */
    public DepositPromptDependencies(dagger.internal.Provider analyticsProvider, javax.inject.Provider<Scheduler> ioScheduler, javax.inject.Provider<Scheduler> mainScheduler, javax.inject.Provider<SingleGateway> savingsRepository, javax.inject.Provider<ConsumerSavingsApiService> apiService) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.savingsRepository = savingsRepository;
        this.apiService = apiService;
        this.analyticsProvider = analyticsProvider;
    }
}
