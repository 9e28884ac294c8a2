package com.eldarix.savings.v2.implementation.atm.ui;

import com.eldarix.savings.v2.network.atm.GetAtmLocationsResponseApiService;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds providers only. Nothing is fetched until a presenter is created.
 */
public final class AtmAccessDependencies {
    public final Ou.b_2 analyticsProvider;
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<Scheduler> uiScheduler;
    public final xw.a_2<GetAtmLocationsResponseApiService> locationsService;

    /**
     * analyticsProvider comes first among the parameters, although it is assigned last.
     */
    public AtmAccessDependencies(Ou.b_2 analyticsProvider, xw.a_2 ioScheduler, xw.a_2 uiScheduler, xw.a_2 service) {
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.locationsService = service;
        this.analyticsProvider = analyticsProvider;
    }
}
