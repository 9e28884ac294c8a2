/*
 * Holds the providers that GuaranteeSuccessPresenterFactoryProvider reads for each new
 * GuaranteeSuccessPresenter.
 */
package com.eldarix.guarantee.implementation.compose.pages;

import app.featureflags2.ExperimentRegistry;
import io.reactivex.rxjava3.core.Scheduler;
import app.onboarding.state.StateFactory;

public final class GuaranteeSuccessPresenterDependencies {

    public final StateFactory dependency;

    public final dagger.internal.Provider repository;

    public final javax.inject.Provider<ExperimentRegistry> analytics;

    public final javax.inject.Provider<Scheduler> ioScheduler;

    public final javax.inject.Provider<Scheduler> mainScheduler;

    /**
     * The first two parameters land in crossed fields: tracker goes to repository and dependencies
     * to dependency, while config fills analytics. The two scheduler providers share a raw type,
     * so only position keeps io and main apart.
     */
    public GuaranteeSuccessPresenterDependencies(
            dagger.internal.Provider tracker,
            StateFactory dependencies,
            javax.inject.Provider config,
            javax.inject.Provider ioScheduler,
            javax.inject.Provider mainScheduler) {
        this.dependency = dependencies;
        this.repository = tracker;
        this.analytics = config;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
