package app.di.providers6;

import app.refund.match.RefundClient;

import binding.DependencyProvider;

import inject.Provider2;

import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerDependencies {
    /**
     * Despite the name, DetailComponentProvider casts what this supplies to
     * CombinedAnalyticsTracker, so it must provide one.
     */
    public final DependencyProvider clock;
    public final Provider2<Scheduler> ioScheduler;
    public final Provider2<Scheduler> mainScheduler;
    public final Provider2<RefundClient> repository;

    /**
     * Raw Provider2 arguments are stored unchecked in the typed fields.
     */
    public SchedulerDependencies(DependencyProvider clock, Provider2 ioScheduler, Provider2 mainScheduler, Provider2 repository) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.repository = repository;
        this.clock = clock;
    }
}
