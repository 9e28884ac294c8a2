package app.checkout.loan;

import di.providers.MultiProvider;
import app.di.DependencyProvider;

import xw.a_2;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds what the module needs. The two scheduler providers share a type, so swapping them in the
 * constructor compiles but wires them wrongly.
 */
public final class ModuleDependencies {
    public final MultiProvider multiProvider;
    public final DependencyProvider dependencyProvider;
    public final a_2<Scheduler> schedulerProvider;
    public final a_2<Scheduler> secondSchedulerProvider;

    public ModuleDependencies(MultiProvider multiProvider, DependencyProvider dependencyProvider, a_2<Scheduler> provider, a_2<Scheduler> provider2) {
        this.multiProvider = multiProvider;
        this.dependencyProvider = dependencyProvider;
        this.schedulerProvider = provider;
        this.secondSchedulerProvider = provider2;
    }
}
