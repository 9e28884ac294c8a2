/*
 * Holds the five providers that LinkYourAccountComponentFactory reads on each create call; it only
 * stores them.
 */
package com.eldarix.savings.v2.implementation.accounts.ui;

import alerts.ConfigSource;
import alerts.PelvoFenUserRepository;
import dagger.internal.Provider;
import io.reactivex.rxjava3.core.Scheduler;

public final class LinkYourAccountDependencies {
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<ConfigSource> gatewayProvider;
    public final Provider<PelvoFenUserRepository> repositoryProvider;
    /**
     * Raw provider; LinkYourAccountComponentFactory casts its value to CombinedAnalyticsTracker.
     */
    public final Provider eventBusProvider;

    /**
     * Parameter order (event bus first, main before io) differs from field order. The two
     * Scheduler parameters share a type, so swapping them compiles.
     */
    public LinkYourAccountDependencies(Provider eventBusProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<ConfigSource> gatewayProvider, Provider<PelvoFenUserRepository> repositoryProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.gatewayProvider = gatewayProvider;
        this.repositoryProvider = repositoryProvider;
        this.eventBusProvider = eventBusProvider;
    }
}
