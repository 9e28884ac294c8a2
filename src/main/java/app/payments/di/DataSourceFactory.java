package app.payments.di;

import app.instruments.api.InstrumentsCache;

import dagger.internal.Provider;


import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds four providers, for a context, an InstrumentsCache and two Schedulers, and calls none of
 * them. It has no methods, so users read the public fields directly.
 */
public final class DataSourceFactory {
    public final Provider<InstrumentsCache> dataSource;
    public final Provider context;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> uiScheduler;

    public DataSourceFactory(Provider context, Provider<InstrumentsCache> dataSource, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler) {
        this.dataSource = dataSource;
        this.context = context;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }
}
