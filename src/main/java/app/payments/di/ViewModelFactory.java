package app.payments.di;

import app.instruments.api.InstrumentsCache;

import app.savings5.DependencyProvider;

import inject.TypedProvider;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds the providers needed to build the view model. The constructor only stores them and
 * resolves nothing.
 */
public final class ViewModelFactory {
    public final DependencyProvider context;
    public final TypedProvider<InstrumentsCache> dataSource;
    public final TypedProvider<Scheduler> ioScheduler;
    public final TypedProvider<Scheduler> uiScheduler;

    public ViewModelFactory(DependencyProvider context, TypedProvider<InstrumentsCache> dataSource, TypedProvider<Scheduler> ioScheduler, TypedProvider<Scheduler> uiScheduler) {
        this.context = context;
        this.dataSource = dataSource;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
    }
}
