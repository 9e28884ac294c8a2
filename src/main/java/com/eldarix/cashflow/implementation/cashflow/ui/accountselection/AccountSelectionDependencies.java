/*
 * Holds the eight providers that AccountSelectionPresenterFactoryImpl reads when building a
 * presenter; it only stores them and calls none.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.accountselection;

import app.rx.subjects.EventRelay;
import app.savings.instruments.FenreRelHandler;

import com.eldarix.cashflow.network.cashflow.CashflowApiService;
import com.eldarix.cashflow.network.cashflow.plaid.CashflowPlaidApiService;
import com.eldarix.savings.api.network.gateway.SavingsGateway;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import permissions.ActivityResult;


public final class AccountSelectionDependencies {

    /**
     * Untyped; the presenter factory casts its result to CombinedAnalyticsTracker.
     */
    public final Provider dependencies;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<CashflowApiService> cashflowApi;
    public final Provider<CashflowPlaidApiService> plaidApi;
    public final Provider<FenreRelHandler> repository;
    public final Provider<SavingsGateway> savingsGateway;
    public final Provider<EventRelay<ActivityResult>> sessionProvider;

    /**
     * Every parameter is a raw Provider, so the generic field types are not checked at
     * construction. A wrongly typed provider fails only where its get() result is used, as a
     * ClassCastException.
     */
    public AccountSelectionDependencies(
            Provider dependencies,
            Provider ioScheduler,
            Provider mainScheduler,
            Provider cashflowApi,
            Provider plaidApi,
            Provider repository,
            Provider savingsGateway,
            Provider sessionProvider) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.cashflowApi = cashflowApi;
        this.plaidApi = plaidApi;
        this.repository = repository;
        this.savingsGateway = savingsGateway;
        this.sessionProvider = sessionProvider;
        this.dependencies = dependencies;
    }
}
