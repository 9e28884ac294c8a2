package app.ui.compose;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;


public final class SchedulerHolder {
    public final Provider apiHelper;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;

    /**
     * The first provider becomes ioScheduler and the second mainScheduler; raw types leave both
     * unchecked.
     */
    public SchedulerHolder(Provider dependencyProvider, javax.inject.Provider provider2, javax.inject.Provider provider22) {
        this.ioScheduler = provider2;
        this.mainScheduler = provider22;
        this.apiHelper = dependencyProvider;
    }
}
