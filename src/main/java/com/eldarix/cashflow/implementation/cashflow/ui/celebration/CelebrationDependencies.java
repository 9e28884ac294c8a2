/*
 * Holds the providers that CelebrationPresenterFactory reads on each create call: an io scheduler,
 * a main scheduler and a module provider whose value is cast to CombinedAnalyticsTracker.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.celebration;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Scheduler;

public final class CelebrationDependencies {
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final dagger.internal.Provider module;

    /**
     * Module comes first here but is stored last, and the scheduler parameters are raw Providers.
     */
    public CelebrationDependencies(dagger.internal.Provider module, Provider ioSchedulerProvider, Provider mainSchedulerProvider) {
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.module = module;
    }
}
