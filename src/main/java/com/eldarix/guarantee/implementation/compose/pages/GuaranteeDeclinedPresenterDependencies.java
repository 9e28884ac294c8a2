package com.eldarix.guarantee.implementation.compose.pages;

import app.credit.ConfigProvider;
import app.featureflags2.ExperimentRegistry;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds what GuaranteeDeclinedPresenterFactoryProvider needs to build each presenter.
 */
public final class GuaranteeDeclinedPresenterDependencies {

    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<Scheduler> mainScheduler;
    public final xw.a_2<ExperimentRegistry> analytics;
    public final ConfigProvider repository;
    public final Ou.b_2 dependency;

    /**
     * dependency comes from the first parameter, and the factory casts its get() result to
     * CombinedAnalyticsTracker. analytics holds the ExperimentRegistry provider.
     */
    public GuaranteeDeclinedPresenterDependencies(
            Ou.b_2 dependencies,
            xw.a_2 ioScheduler,
            xw.a_2 mainScheduler,
            xw.a_2 analytics,
            ConfigProvider repository) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.analytics = analytics;
        this.repository = repository;
        this.dependency = dependencies;
    }
}
