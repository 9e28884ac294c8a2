package com.eldarix.cashflow.implementation.cashflow.ui.accountselection;

import app.rx.subjects.EventRelay;
import app.savings.instruments.FenreRelHandler;

import com.eldarix.cashflow.network.cashflow.CashflowApiService;
import com.eldarix.cashflow.network.cashflow.plaid.CashflowPlaidApiService;
import com.eldarix.savings.api.network.gateway.SavingsGateway;

import app.savings5.Provider2;

import io.reactivex.rxjava3.core.Scheduler;

import permissions.ActivityResult2;

import providers.DependencyProvider;

/**
 * Provider holder for AccountSelectionPresenterFactoryImpl. It only stores the providers and
 * fetches nothing itself.
 */
public final class AccountSelectionDependencies {

    public final DependencyProvider dependencies;
    public final Provider2<Scheduler> ioScheduler;
    public final Provider2<Scheduler> mainScheduler;
    public final Provider2<CashflowApiService> cashflowApi;
    public final Provider2<CashflowPlaidApiService> plaidApi;
    public final Provider2<FenreRelHandler> repository;
    public final Provider2<SavingsGateway> savingsGateway;
    public final Provider2<EventRelay<ActivityResult2>> sessionProvider;

    /**
     * The two Scheduler providers share a type, so passing io and main in the wrong order still
     * compiles.
     */
    public AccountSelectionDependencies(
            DependencyProvider dependencies,
            Provider2 ioScheduler,
            Provider2 mainScheduler,
            Provider2 cashflowApi,
            Provider2 plaidApi,
            Provider2 repository,
            Provider2 savingsGateway,
            Provider2 sessionProvider) {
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
