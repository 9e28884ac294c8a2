/*
 * Holds the two schedulers and the cashflow API provider that AccountSelectionRouterFactoryImpl
 * reads on each create call.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.accountselection;

import com.eldarix.cashflow.network.cashflow.CashflowApiService;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

public final class AccountSelectionRouterDependencies {
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<CashflowApiService> cashflowApi;

    /**
     * Raw Provider parameters; a wrongly typed provider fails only when its value is used.
     */
    public AccountSelectionRouterDependencies(
            Provider ioScheduler,
            Provider mainScheduler,
            Provider cashflowApi) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.cashflowApi = cashflowApi;
    }
}
