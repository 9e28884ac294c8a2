/*
 * Holds the four providers an ATM locator presenter needs: analytics, IO and UI schedulers, and
 * the ATM locations service. AtmAccessPresenterFactory reads them on each create call and casts
 * the untyped analytics provider's result to CombinedAnalyticsTracker.
 */
package com.eldarix.savings.v2.implementation.atm.ui;

import com.eldarix.savings.v2.network.atm.GetAtmLocationsResponseApiService;

import io.reactivex.rxjava3.core.Scheduler;

public final class AtmAccessDependencies {
    public final dagger.internal.Provider analyticsProvider;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> uiScheduler;
    public final javax.inject.Provider<GetAtmLocationsResponseApiService> locationsService;

    public AtmAccessDependencies(dagger.internal.Provider analyticsProvider, javax.inject.Provider ioScheduler, javax.inject.Provider uiScheduler, javax.inject.Provider service) {
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.locationsService = service;
        this.analyticsProvider = analyticsProvider;
    }
}
