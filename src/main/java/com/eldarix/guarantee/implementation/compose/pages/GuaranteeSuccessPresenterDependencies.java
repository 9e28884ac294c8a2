package com.eldarix.guarantee.implementation.compose.pages;

import app.featureflags2.ExperimentRegistry;
import io.reactivex.rxjava3.core.Scheduler;
import app.onboarding.state.StateFactory;

public final class GuaranteeSuccessPresenterDependencies {

    public final StateFactory dependency;

    public final Ou.b_2 repository;

    public final xw.a_2<ExperimentRegistry> analytics;

    public final xw.a_2<Scheduler> ioScheduler;

    public final xw.a_2<Scheduler> mainScheduler;

    /**
     * tracker fills repository and config fills analytics, and the factory casts repository.get()
     * to CombinedAnalyticsTracker. The parameters run tracker first, then dependencies.
     */
    public GuaranteeSuccessPresenterDependencies(
            Ou.b_2 tracker,
            StateFactory dependencies,
            xw.a_2 config,
            xw.a_2 ioScheduler,
            xw.a_2 mainScheduler) {
        this.dependency = dependencies;
        this.repository = tracker;
        this.analytics = config;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
