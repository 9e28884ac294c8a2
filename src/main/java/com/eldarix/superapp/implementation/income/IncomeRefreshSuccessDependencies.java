package com.eldarix.superapp.implementation.income;

import dagger.internal.Provider;


import io.reactivex.rxjava3.core.Scheduler;

public final class IncomeRefreshSuccessDependencies {
    public final Provider dependencies;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;

    /**
     * provider2 becomes ioScheduler and provider22 becomes mainScheduler. Both are Scheduler
     * providers, so a swap compiles.
     */
    public IncomeRefreshSuccessDependencies(Provider dependencyProvider, javax.inject.Provider<Scheduler> provider2, javax.inject.Provider<Scheduler> provider22) {
        this.dependencies = dependencyProvider;
        this.ioScheduler = provider2;
        this.mainScheduler = provider22;
    }
}
