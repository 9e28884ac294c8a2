/*
 * A Dagger provider that builds a TrackingRetryWorkerFactory from the retry context made by an
 * EventTrackerFactory, a clock and two schedulers, creating a fresh context on each get call.
 */
package app.tracking.retry;

import datetime.Clock;

import dagger.internal.Provider;


import io.reactivex.rxjava3.core.Scheduler;

public final class TrackerFactory implements Provider {
    public final Provider<Clock> contextProvider;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final EventTrackerFactory trackerProvider;

    public TrackerFactory(EventTrackerFactory trackerProvider, Provider<Clock> contextProvider, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler) {
        this.trackerProvider = trackerProvider;
        this.contextProvider = contextProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public final Object get() {
        // The arguments go in the order clock, I/O scheduler, main scheduler; swapping the two
        // scheduler providers would still compile but would silently swap their roles.
        return new TrackingRetryWorkerFactory((TrackingRetryContext) this.trackerProvider.get(), this.contextProvider.get(), this.ioScheduler.get(), this.mainScheduler.get());
    }
}
