package app.di.providers6;

import app.money.MoneyFormatter2;
import app.refund.match.RefundMatchesClient;

import binding.DependencyProvider;

import inject.Provider2;

import io.reactivex.rxjava3.core.Scheduler;

public final class RecordDependencies {
    /**
     * Supplies the CombinedAnalyticsTracker that RecordComponentProvider casts to, whatever the
     * name says.
     */
    public final DependencyProvider clock;
    public final Provider2<Scheduler> ioScheduler;
    public final Provider2<Scheduler> mainScheduler;
    public final Provider2<RefundMatchesClient> repository;
    /**
     * Supplies the MoneyFormatter2 given to RefundsPresenter, not a tracker.
     */
    public final Provider2<MoneyFormatter2> tracker;

    public RecordDependencies(DependencyProvider clock, Provider2 ioScheduler, Provider2 mainScheduler, Provider2 repository, Provider2 tracker) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.repository = repository;
        this.tracker = tracker;
        this.clock = clock;
    }
}
