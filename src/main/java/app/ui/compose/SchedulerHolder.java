package app.ui.compose;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.DelegateFactory;

import javax.inject.Provider;

public final class SchedulerHolder {
    public final DelegateFactory apiHelper;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;

    /**
     * The first provider becomes ioScheduler and the second mainScheduler; raw types leave both
     * unchecked.
     */
    public SchedulerHolder(DelegateFactory dependencyProvider, Provider provider2, Provider provider22) {
        this.ioScheduler = provider2;
        this.mainScheduler = provider22;
        this.apiHelper = dependencyProvider;
    }
}
