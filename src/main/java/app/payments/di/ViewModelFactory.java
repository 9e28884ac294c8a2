package app.payments.di;

import app.instruments.api.InstrumentsCache;

import dagger.internal.Provider;


import io.reactivex.rxjava3.core.Scheduler;

/**
 * Has the same shape as DataSourceFactory: four public provider fields, for a context, an
 * InstrumentsCache and two Schedulers. They are stored as given, in the same constructor order,
 * and never called here.
 */
public final class ViewModelFactory {
    public final Provider context;
    public final Provider<InstrumentsCache> dataSource;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> uiScheduler;

    public ViewModelFactory(Provider context, Provider<InstrumentsCache> dataSource, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler) {
        this.context = context;
        this.dataSource = dataSource;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }
}
