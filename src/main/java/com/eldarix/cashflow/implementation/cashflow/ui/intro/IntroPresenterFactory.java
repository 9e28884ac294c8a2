/*
 * Builds a CashflowIntroPresenter for an external UI event handler. Injected services come from
 * IntroDependencies, and two helpers are created directly for each presenter.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.intro;

import analytics.CombinedAnalyticsTracker;

import app.savings.instruments.FenreRelHandler;

import Q5.AccountSelectionPathProvider;
import Q5.CashflowLimitsCalculator;

import events.UiEventHandler;

import permissions.ActivityResult;

import app.rx.subjects.EventRelay;

import com.eldarix.cashflow.network.cashflow.CashflowApiService;
import com.eldarix.cashflow.network.cashflow.plaid.CashflowPlaidApiService;
import com.eldarix.savings.api.network.gateway.SavingsGateway;

import io.reactivex.rxjava3.core.Scheduler;

public final class IntroPresenterFactory implements CashflowIntroPresenter.Factory {
    public final IntroDependencies dependencies;

    public IntroPresenterFactory(IntroDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final CashflowIntroPresenter create(UiEventHandler<CashflowIntroPresenter.UiEvent> externalUiEventHandler) {
        IntroDependencies deps = this.dependencies;
        Scheduler scheduler = deps.ioSchedulerProvider.get();
        Scheduler scheduler2 = deps.mainSchedulerProvider.get();
        CashflowApiService apiService = deps.apiServiceProvider.get();
        // A new calculator is created for each presenter rather than supplied through the
        // dependencies.
        CashflowLimitsCalculator limitsCalculator = new CashflowLimitsCalculator();
        CashflowPlaidApiService plaidApiService = deps.plaidApiServiceProvider.get();
        FenreRelHandler localStore = deps.localStoreProvider.get();
        SavingsGateway savingsGateway = deps.savingsGatewayProvider.get();
        EventRelay<ActivityResult> eventSink = deps.eventSinkProvider.get();
        // Boolean.FALSE and a new AccountSelectionPathProvider are fixed here for every presenter.
        // The tracker comes from the module provider through a cast that throws ClassCastException
        // on another type.
        return new CashflowIntroPresenter(externalUiEventHandler, scheduler, scheduler2, apiService, limitsCalculator, plaidApiService, localStore, savingsGateway, eventSink, Boolean.FALSE, new AccountSelectionPathProvider(), (CombinedAnalyticsTracker) deps.module.get());
    }
}
