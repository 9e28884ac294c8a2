/*
 * Builds an AccountSelectionPresenter on each create call from the caller's event handler and
 * account list, plus values read from AccountSelectionDependencies. Each call reads eight
 * providers once and makes a new CashflowLimitsCalculator. It then fixes the savings flag to false
 * and passes twelve arguments to the constructor.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.accountselection;

import analytics.CombinedAnalyticsTracker;

import app.rx.subjects.EventRelay;
import app.savings.instruments.FenreRelHandler;

import Q5.CashflowLimitsCalculator;

import com.eldarix.cashflow.network.cashflow.CashflowApiService;
import com.eldarix.cashflow.network.cashflow.plaid.CashflowPlaidApiService;
import com.eldarix.savings.api.network.gateway.SavingsGateway;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;

import permissions.ActivityResult;

import events.UiEventHandler;

public final class AccountSelectionPresenterFactoryImpl
        implements AccountSelectionPresenter.AccountSelectionPresenterFactory {

    public final AccountSelectionDependencies dependencies;

    public AccountSelectionPresenterFactoryImpl(AccountSelectionDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final AccountSelectionPresenter create(
            UiEventHandler scope,
            ArrayList accounts) {
        AccountSelectionDependencies dependencies = this.dependencies;
        Scheduler io = dependencies.ioScheduler.get();
        // io and ui are both Scheduler, so swapping them would still compile; the constructor
        // takes io first.
        Scheduler ui = dependencies.mainScheduler.get();
        CashflowApiService repository = dependencies.cashflowApi.get();
        CashflowLimitsCalculator limitsCalculator = new CashflowLimitsCalculator();
        CashflowPlaidApiService plaidApi = dependencies.plaidApi.get();
        FenreRelHandler linkHandler = dependencies.repository.get();
        SavingsGateway savingsGateway = dependencies.savingsGateway.get();
        EventRelay<ActivityResult> loggedIn = dependencies.sessionProvider.get();
        // Every presenter made here gets false; the value does not come from the dependencies.
        boolean savingsEnabled = Boolean.FALSE;
        // Cast of the untyped provider's result, so another type throws ClassCastException when
        // create runs.
        CombinedAnalyticsTracker user = (CombinedAnalyticsTracker) dependencies.dependencies.get();

        return new AccountSelectionPresenter(
                scope,
                accounts,
                io,
                ui,
                repository,
                limitsCalculator,
                plaidApi,
                linkHandler,
                savingsGateway,
                loggedIn,
                savingsEnabled,
                user
        );
    }

}
