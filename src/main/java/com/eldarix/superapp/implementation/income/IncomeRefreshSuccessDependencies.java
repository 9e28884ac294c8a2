package com.eldarix.superapp.implementation.income;

import Ou.b_2;

import xw.a_2;

import io.reactivex.rxjava3.core.Scheduler;

public final class IncomeRefreshSuccessDependencies {
    public final b_2 dependencies;
    public final a_2<Scheduler> ioScheduler;
    public final a_2<Scheduler> mainScheduler;

    /**
     * provider2 becomes ioScheduler and provider22 becomes mainScheduler. Both are Scheduler
     * providers, so a swap compiles.
     */
    public IncomeRefreshSuccessDependencies(b_2 dependencyProvider, a_2<Scheduler> provider2, a_2<Scheduler> provider22) {
        this.dependencies = dependencyProvider;
        this.ioScheduler = provider2;
        this.mainScheduler = provider22;
    }
}
