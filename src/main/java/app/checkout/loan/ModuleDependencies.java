/*
 * Immutable holder for a MultiProvider, a raw-typed dependency provider and two Scheduler
 * providers, filled only by the constructor.
 */
package app.checkout.loan;

import di.providers.MultiProvider;
import dagger.internal.Provider;


import io.reactivex.rxjava3.core.Scheduler;

public final class ModuleDependencies {
    public final MultiProvider multiProvider;
    public final Provider dependencyProvider;
    public final javax.inject.Provider<Scheduler> schedulerProvider;
    public final javax.inject.Provider<Scheduler> secondSchedulerProvider;

    /**
     * Both scheduler parameters share one type, so swapping provider and provider2 at a call site
     * compiles but wires them the other way round.
     */
    public ModuleDependencies(MultiProvider multiProvider, Provider dependencyProvider, javax.inject.Provider<Scheduler> provider, javax.inject.Provider<Scheduler> provider2) {
        this.multiProvider = multiProvider;
        this.dependencyProvider = dependencyProvider;
        this.schedulerProvider = provider;
        this.secondSchedulerProvider = provider2;
    }
}
