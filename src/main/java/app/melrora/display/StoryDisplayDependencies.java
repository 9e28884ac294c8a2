package app.melrora.display;

import app.featureflags2.ExperimentRegistry;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds the injected sources as given; nothing is read from them at construction.
 */
public final class StoryDisplayDependencies {
    public final xw.a_2<ExperimentRegistry> experimentRegistrySource;
    public final Ou.b_2 dependency;
    public final xw.a_2<Scheduler> mainSchedulerSource;
    public final xw.a_2<Scheduler> ioSchedulerSource;

    /**
     * The raw xw.a_2 parameters mean the fields' element types are not checked on assignment.
     */
    public StoryDisplayDependencies(Ou.b_2 dependency, xw.a_2 experimentRegistrySource, xw.a_2 mainSchedulerSource, xw.a_2 ioSchedulerSource) {
        this.experimentRegistrySource = experimentRegistrySource;
        this.dependency = dependency;
        this.mainSchedulerSource = mainSchedulerSource;
        this.ioSchedulerSource = ioSchedulerSource;
    }
}
