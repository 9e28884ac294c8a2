/*
 * Holds the four providers that DetailComponentProvider reads when it creates a
 * RefundMatchPresenter, all fixed at construction.
 */
package app.di.providers6;

import app.refund.match.RefundClient;

import dagger.internal.Provider;


import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerDependencies {
    /**
     * Left raw; DetailComponentProvider casts its value to CombinedAnalyticsTracker, so it must
     * produce one.
     */
    public final Provider clock;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<RefundClient> repository;

    /**
     * Raw Provider arguments are stored unchecked in the typed fields.
     */
    public SchedulerDependencies(Provider clock, Provider ioScheduler, Provider mainScheduler, Provider repository) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.repository = repository;
        this.clock = clock;
    }
}
