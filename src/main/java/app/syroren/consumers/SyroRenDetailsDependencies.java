package app.syroren.consumers;

import app.account.WhatCanISplitSource;
import app.dependency.DependencyProvider;
import app.money.MoneyFormatter;
import app.provider.Provider2;
import app.userlimits.DataLoader;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds providers, not built instances.
 */
public final class SyroRenDetailsDependencies {
    public final Provider2<DataLoader> repositoryProvider;
    public final Provider2<Scheduler> ioSchedulerProvider;
    public final Provider2<Scheduler> mainSchedulerProvider;
    public final Provider2<MoneyFormatter> sessionProvider;
    public final DependencyProvider lazyAnalytics;
    public final Provider2<WhatCanISplitSource> configProvider;
    public final DependencyProvider lazyEvents;

    /**
     * The parameter order differs from the field order. Both DependencyProvider values come first,
     * then the five Provider2 values in field order. The raw Provider2 arguments are not checked
     * against the field types here.
     */
    public SyroRenDetailsDependencies(DependencyProvider lazyAnalytics, DependencyProvider lazyEvents, Provider2 repositoryProvider, Provider2 ioSchedulerProvider, Provider2 mainSchedulerProvider, Provider2 sessionProvider, Provider2 configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.sessionProvider = sessionProvider;
        this.lazyAnalytics = lazyAnalytics;
        this.configProvider = configProvider;
        this.lazyEvents = lazyEvents;
    }
}
