package app.identity.listeners;

import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds the state factory, the context provider and the io and main scheduler providers.
 */
public final class SchedulerModule {
    public final StateFactory stateFactory;
    public final Ou.b_2 contextProvider;
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<Scheduler> mainScheduler;

    /**
     * The context provider comes first here, the opposite of the field order.
     */
    public SchedulerModule(Ou.b_2 contextProvider, StateFactory stateFactory, xw.a_2 ioScheduler, xw.a_2 mainScheduler) {
        this.stateFactory = stateFactory;
        this.contextProvider = contextProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
