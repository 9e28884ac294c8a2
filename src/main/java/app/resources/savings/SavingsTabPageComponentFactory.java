/*
 * Assembles a SavingsTabPresenter from six injected providers plus one new
 * IntroToMoneyPathProvider. The constructor only stores the providers; each get() calls get() on
 * all six, so any sharing or scoping of the values is left to those providers.
 */
package app.resources.savings;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.savings.v2.implementation.SavingsTabPresenter;

import dagger.internal.Provider;


import io.reactivex.rxjava3.core.Scheduler;

import app.savings.transfer.CountProvider;

import app.money.IntroToMoneyPathProvider;

import app.performance.PerformanceTracker;

import savings.gateway.ObservableToggleSource;

/**
 * Builds a new SavingsTabPresenter on each get(), with a fresh IntroToMoneyPathProvider every time.
 */
public final class SavingsTabPageComponentFactory implements Provider {
    /**
     * Raw Provider: its value is cast to ObservableToggleSource in get(), so a wrong binding fails
     * with ClassCastException only then, not at construction.
     */
    public final Provider bindingProvider;
    public final Provider<PerformanceTracker> analyticsProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<CountProvider> layoutIdProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    /**
     * Raw Provider whose value get() casts to CombinedAnalyticsTracker, so a wrong type fails
     * there.
     */
    public final Provider networkClientProvider;

    /**
     * networkClientProvider2 comes first here, but its field is declared last. The raw
     * Provider parameters let a misordered call compile.
     */
    public SavingsTabPageComponentFactory(Provider networkClientProvider2, Provider bindingProvider2, Provider layoutIdProvider2, Provider analyticsProvider2, Provider ioSchedulerProvider2, Provider mainSchedulerProvider2) {
        this.bindingProvider = bindingProvider2;
        this.layoutIdProvider = layoutIdProvider2;
        this.networkClientProvider = networkClientProvider2;
        this.analyticsProvider = analyticsProvider2;
        this.ioSchedulerProvider = ioSchedulerProvider2;
        this.mainSchedulerProvider = mainSchedulerProvider2;
    }

    @Override
    public Object get() {
        // Argument order: toggle source, new IntroToMoneyPathProvider, layoutIdProvider value,
        // tracker from networkClientProvider, PerformanceTracker from analyticsProvider, then the
        // io and main schedulers; both schedulers share a type, so swapping them still compiles.
        return new SavingsTabPresenter((ObservableToggleSource) this.bindingProvider.get(), new IntroToMoneyPathProvider(), this.layoutIdProvider.get(), (CombinedAnalyticsTracker) this.networkClientProvider.get(), this.analyticsProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get());
    }
}
