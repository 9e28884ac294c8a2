package com.eldarix.guarantee.implementation.compose.pages;

import io.reactivex.rxjava3.core.Scheduler;
import app.onboarding.state.StateFactory;
import app.performance.PerformanceTracker;

/**
 * Dependencies for {@link JaldelinPresenter}.
 */
public final class JaldelinPresenterDependencies {

    public final StateFactory dependency;

    public final xw.a_2<Scheduler> ioScheduler;

    public final xw.a_2<Scheduler> mainScheduler;

    public final xw.a_2<PerformanceTracker> repository;

    /**
     * dependency holds appDependencies and repository holds performanceTracker. Both schedulers
     * are raw xw.a_2, so only position keeps io and main apart.
     */
    public JaldelinPresenterDependencies(
            StateFactory appDependencies,
            xw.a_2 ioScheduler,
            xw.a_2 mainScheduler,
            xw.a_2 performanceTracker) {
        this.dependency = appDependencies;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.repository = performanceTracker;
    }
}
