package com.eldarix.savings.v2.implementation.accounts.ui;

import alerts.ConfigSource;
import alerts.PelvoFenUserRepository;
import app.savings5.DependencyProvider;
import inject.Provider2;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds the providers that LinkYourAccountComponentFactory reads each time it builds a
 * LinkYourAccountPresenter.
 */
public final class LinkYourAccountDependencies {
    public final Provider2<Scheduler> mainSchedulerProvider;
    public final Provider2<Scheduler> ioSchedulerProvider;
    public final Provider2<ConfigSource> gatewayProvider;
    public final Provider2<PelvoFenUserRepository> repositoryProvider;
    public final DependencyProvider eventBusProvider;

    /**
     * The event bus provider is the first parameter. The main and io scheduler providers share a
     * type, so the compiler does not check their order.
     */
    public LinkYourAccountDependencies(DependencyProvider eventBusProvider, Provider2<Scheduler> mainSchedulerProvider, Provider2<Scheduler> ioSchedulerProvider, Provider2<ConfigSource> gatewayProvider, Provider2<PelvoFenUserRepository> repositoryProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.gatewayProvider = gatewayProvider;
        this.repositoryProvider = repositoryProvider;
        this.eventBusProvider = eventBusProvider;
    }
}
