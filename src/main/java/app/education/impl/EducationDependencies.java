/*
 * Holds the six providers the education story view model is built from, as given to the
 * constructor. The two schedulers share one type, so only the argument order tells the io
 * scheduler from the ui one; swapping them still compiles.
 */
package app.education.impl;

import app.featureflags2.ExperimentRegistry;

import com.eldarix.user.education.network.EducationModuleGateway;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * What the education story view model is built from. The tracker and the story repository come
 * through raw providers; the factory casts them.
 */
public final class EducationDependencies {

    /**
     * A raw Provider, so get returns a plain Object that the user of this field must cast.
     */
    public final Provider analyticsTracker;
    public final Provider storyRepository;
    public final Provider<EducationModuleGateway> moduleGateway;
    public final Provider<ExperimentRegistry> experimentRegistry;
    /**
     * Set from the fifth constructor argument; the sixth goes to uiScheduler.
     */
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> uiScheduler;

    public EducationDependencies(Provider analyticsTracker, Provider storyRepository,
            Provider<EducationModuleGateway> moduleGateway, Provider<ExperimentRegistry> experimentRegistry,
            Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler) {
        this.analyticsTracker = analyticsTracker;
        this.storyRepository = storyRepository;
        this.moduleGateway = moduleGateway;
        this.experimentRegistry = experimentRegistry;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }
}
