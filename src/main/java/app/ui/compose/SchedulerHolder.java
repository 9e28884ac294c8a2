/*
 * Holds three providers: an IO scheduler, a main scheduler and one untyped dagger provider. The
 * constructor takes the dagger provider first, then IO, then main.
 */
package app.ui.compose;

import io.reactivex.rxjava3.core.Scheduler;


import javax.inject.Provider;

public final class SchedulerHolder {
    public final dagger.internal.Provider apiHelper;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;

    public SchedulerHolder(dagger.internal.Provider dependencyProvider, Provider provider2, Provider provider22) {
        this.ioScheduler = provider2;
        this.mainScheduler = provider22;
        this.apiHelper = dependencyProvider;
    }
}
