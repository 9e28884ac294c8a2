/*
 * Holds the providers that GuaranteeDeclinedPresenterFactoryProvider reads each time it builds a
 * GuaranteeDeclinedPresenter: two schedulers, an ExperimentRegistry, a ConfigProvider and an
 * untyped dagger provider.
 */
package com.eldarix.guarantee.implementation.compose.pages;

import app.credit.ConfigProvider;
import app.featureflags2.ExperimentRegistry;
import io.reactivex.rxjava3.core.Scheduler;

public final class GuaranteeDeclinedPresenterDependencies {

    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final javax.inject.Provider<ExperimentRegistry> analytics;
    public final ConfigProvider repository;
    public final dagger.internal.Provider dependency;

    /**
     * The first parameter lands in the last field, dependency. The three raw javax.inject.Provider
     * arguments are matched by position only, so swapping the io and main schedulers still
     * compiles.
     */
    public GuaranteeDeclinedPresenterDependencies(
            dagger.internal.Provider dependencies,
            javax.inject.Provider ioScheduler,
            javax.inject.Provider mainScheduler,
            javax.inject.Provider analytics,
            ConfigProvider repository) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.analytics = analytics;
        this.repository = repository;
        this.dependency = dependencies;
    }
}
