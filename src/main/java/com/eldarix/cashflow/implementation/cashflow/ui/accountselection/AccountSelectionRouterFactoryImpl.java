/*
 * Builds an AccountSelectionRouter on each create call. It uses the caller's event handler, the io
 * and main schedulers and cashflow API read from the dependencies, and a new
 * AccountSelectionPathProvider.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.accountselection;

import Q5.AccountSelectionPathProvider;

import com.eldarix.cashflow.network.cashflow.CashflowApiService;

import io.reactivex.rxjava3.core.Scheduler;

import events.UiEventHandler;

public final class AccountSelectionRouterFactoryImpl
        implements AccountSelectionRouter.AccountSelectionRouterFactory {
    public final AccountSelectionRouterDependencies dependencies;

    public AccountSelectionRouterFactoryImpl(
            AccountSelectionRouterDependencies accountSelectionRouterDependencies) {
        this.dependencies = accountSelectionRouterDependencies;
    }

    @Override
    public final AccountSelectionRouter create(
            UiEventHandler<AccountSelectionRouter.AccountSelectionRouterView> uiEventHandler) {
        AccountSelectionRouterDependencies dependencies = this.dependencies;
        Scheduler io = dependencies.ioScheduler.get();
        Scheduler ui = dependencies.mainScheduler.get();
        CashflowApiService repository = dependencies.cashflowApi.get();
        // Constructed per router rather than injected, so routers never share a path provider.
        AccountSelectionPathProvider accStatementsPathFactoryProvider = new AccountSelectionPathProvider();

        // io goes before ui; both are Scheduler, so swapping them would not be caught by the
        // compiler.
        return new AccountSelectionRouter(
                uiEventHandler,
                io,
                ui,
                repository,
                accStatementsPathFactoryProvider
        );
    }

}
