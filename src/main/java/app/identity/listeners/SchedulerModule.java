/*
 * Holds a StateFactory, a context provider and two Scheduler providers for I/O and main work; it
 * has no methods, so callers read the public fields directly.
 */
package app.identity.listeners;

import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerModule {
    public final StateFactory stateFactory;
    public final dagger.internal.Provider contextProvider;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;

    /**
     * Parameter order differs from field order: contextProvider comes before stateFactory.
     */
    public SchedulerModule(dagger.internal.Provider contextProvider, StateFactory stateFactory, javax.inject.Provider ioScheduler, javax.inject.Provider mainScheduler) {
        this.stateFactory = stateFactory;
        this.contextProvider = contextProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
