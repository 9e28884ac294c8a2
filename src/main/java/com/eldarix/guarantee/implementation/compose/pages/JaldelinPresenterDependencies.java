package com.eldarix.guarantee.implementation.compose.pages;

import io.reactivex.rxjava3.core.Scheduler;
import app.onboarding.state.StateFactory;
import app.performance.PerformanceTracker;

/**
 * Dependencies for {@link JaldelinPresenter}.
 */
public final class JaldelinPresenterDependencies {

    public final StateFactory dependency;

    public final javax.inject.Provider<Scheduler> ioScheduler;

    public final javax.inject.Provider<Scheduler> mainScheduler;

    public final javax.inject.Provider<PerformanceTracker> repository;

    /**
     * dependency holds appDependencies and repository holds performanceTracker. Both schedulers
     * are raw javax.inject.Provider, so only position keeps io and main apart.
     */
    public JaldelinPresenterDependencies(
            StateFactory appDependencies,
            javax.inject.Provider ioScheduler,
            javax.inject.Provider mainScheduler,
            javax.inject.Provider performanceTracker) {
        this.dependency = appDependencies;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.repository = performanceTracker;
    }
}
