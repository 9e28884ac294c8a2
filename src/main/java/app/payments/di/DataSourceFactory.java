package app.payments.di;

import app.instruments.api.InstrumentsCache;

import app.savings5.DependencyProvider;

import inject.TypedProvider;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds the providers for the instruments data source and its schedulers. The constructor only
 * stores them and resolves nothing.
 */
public final class DataSourceFactory {
    public final TypedProvider<InstrumentsCache> dataSource;
    public final DependencyProvider context;
    public final TypedProvider<Scheduler> ioScheduler;
    public final TypedProvider<Scheduler> uiScheduler;

    public DataSourceFactory(DependencyProvider context, TypedProvider<InstrumentsCache> dataSource, TypedProvider<Scheduler> ioScheduler, TypedProvider<Scheduler> uiScheduler) {
        this.dataSource = dataSource;
        this.context = context;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }
}
