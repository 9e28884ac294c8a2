/*
 * Holds four providers for the story display: a generic dependency provider, an ExperimentRegistry
 * source, and two Scheduler sources named for main and I/O work. All four are stored exactly as
 * the constructor receives them.
 */
package app.melrora.display;

import app.featureflags2.ExperimentRegistry;

import io.reactivex.rxjava3.core.Scheduler;

public final class StoryDisplayDependencies {
    public final javax.inject.Provider<ExperimentRegistry> experimentRegistrySource;
    public final dagger.internal.Provider dependency;
    public final javax.inject.Provider<Scheduler> mainSchedulerSource;
    public final javax.inject.Provider<Scheduler> ioSchedulerSource;

    /**
     * The raw javax.inject.Provider parameters mean the fields' element types are not checked on assignment.
     */
    public StoryDisplayDependencies(dagger.internal.Provider dependency, javax.inject.Provider experimentRegistrySource, javax.inject.Provider mainSchedulerSource, javax.inject.Provider ioSchedulerSource) {
        // No provider's get is called here, so the fields hold only references and no dependency
        // is created during construction.
        this.experimentRegistrySource = experimentRegistrySource;
        this.dependency = dependency;
        this.mainSchedulerSource = mainSchedulerSource;
        this.ioSchedulerSource = ioSchedulerSource;
    }
}
