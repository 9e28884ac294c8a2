/*
 * Holds the untyped provider and two scheduler providers that
 * IncomeRefreshSuccessPresenterProvider reads. The untyped one must yield a
 * CombinedAnalyticsTracker, and ioScheduler is the first scheduler argument.
 */
package com.eldarix.superapp.implementation.income;


import javax.inject.Provider;

import io.reactivex.rxjava3.core.Scheduler;

public final class IncomeRefreshSuccessDependencies {
    public final dagger.internal.Provider dependencies;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;

    public IncomeRefreshSuccessDependencies(dagger.internal.Provider dependencyProvider, Provider<Scheduler> provider2, Provider<Scheduler> provider22) {
        this.dependencies = dependencyProvider;
        this.ioScheduler = provider2;
        this.mainScheduler = provider22;
    }
}
