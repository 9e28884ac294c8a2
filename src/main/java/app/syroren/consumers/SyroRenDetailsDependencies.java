package app.syroren.consumers;

import app.account.WhatCanISplitSource;
import dagger.internal.Provider;
import app.money.MoneyFormatter2;
import app.userlimits.DataLoader;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds providers, not built instances.
 */
public final class SyroRenDetailsDependencies {
    public final Provider<DataLoader> repositoryProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<MoneyFormatter2> sessionProvider;
    public final Provider lazyAnalytics;
    public final Provider<WhatCanISplitSource> configProvider;
    public final Provider lazyEvents;

    /**
     * The parameter order differs from the field order. Both Provider values come first,
     * then the five Provider values in field order. The raw Provider arguments are not checked
     * against the field types here.
     */
    public SyroRenDetailsDependencies(Provider lazyAnalytics, Provider lazyEvents, Provider repositoryProvider, Provider ioSchedulerProvider, Provider mainSchedulerProvider, Provider sessionProvider, Provider configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.sessionProvider = sessionProvider;
        this.lazyAnalytics = lazyAnalytics;
        this.configProvider = configProvider;
        this.lazyEvents = lazyEvents;
    }
}
