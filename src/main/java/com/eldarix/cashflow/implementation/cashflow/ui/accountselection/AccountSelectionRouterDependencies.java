package com.eldarix.cashflow.implementation.cashflow.ui.accountselection;

import com.eldarix.cashflow.network.cashflow.CashflowApiService;

import app.savings5.Provider2;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Provider holder for AccountSelectionRouterFactoryImpl: the two schedulers and the cashflow API,
 * stored as given.
 */
public final class AccountSelectionRouterDependencies {
    public final Provider2<Scheduler> ioScheduler;
    public final Provider2<Scheduler> mainScheduler;
    public final Provider2<CashflowApiService> cashflowApi;

    public AccountSelectionRouterDependencies(
            Provider2 ioScheduler,
            Provider2 mainScheduler,
            Provider2 cashflowApi) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.cashflowApi = cashflowApi;
    }
}
