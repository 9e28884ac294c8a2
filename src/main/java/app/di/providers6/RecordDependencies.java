/*
 * Holds the five providers that RecordComponentProvider reads; each field is public, final and set
 * once in the constructor.
 */
package app.di.providers6;

import app.money.MoneyFormatter2;
import app.refund.match.RefundMatchesClient;

import dagger.internal.Provider;


import io.reactivex.rxjava3.core.Scheduler;

public final class RecordDependencies {
    public final Provider clock;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<RefundMatchesClient> repository;
    public final Provider<MoneyFormatter2> tracker;

    /**
     * Parameters arrive raw and in a different order from the field list, so a caller who swaps
     * the two scheduler providers gets no compile error.
     */
    public RecordDependencies(Provider clock, Provider ioScheduler, Provider mainScheduler, Provider repository, Provider tracker) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.repository = repository;
        this.tracker = tracker;
        this.clock = clock;
    }
}
