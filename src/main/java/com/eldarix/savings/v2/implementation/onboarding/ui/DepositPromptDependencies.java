package com.eldarix.savings.v2.implementation.onboarding.ui;

import savings.gateway.SingleGateway;

import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Providers for the deposit prompt presenter; nothing is fetched until a presenter is created.
 */
public final class DepositPromptDependencies {
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<Scheduler> mainScheduler;
    public final xw.a_2<SingleGateway> savingsRepository;
    public final xw.a_2<ConsumerSavingsApiService> apiService;
    public final Ou.b_2 analyticsProvider;

    /**
     * analyticsProvider comes first in the constructor but is declared last among the fields, so
     * callers must pass it first.
     */
    public DepositPromptDependencies(Ou.b_2 analyticsProvider, xw.a_2<Scheduler> ioScheduler, xw.a_2<Scheduler> mainScheduler, xw.a_2<SingleGateway> savingsRepository, xw.a_2<ConsumerSavingsApiService> apiService) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.savingsRepository = savingsRepository;
        this.apiService = apiService;
        this.analyticsProvider = analyticsProvider;
    }
}
