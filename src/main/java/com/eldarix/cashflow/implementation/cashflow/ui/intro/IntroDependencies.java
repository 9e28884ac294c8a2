/*
 * Holds the providers that IntroPresenterFactory reads on each create call: io and main
 * schedulers, the cashflow and Plaid API services, a local store handler, a savings gateway, an
 * ActivityResult relay, and a module provider whose value is cast to CombinedAnalyticsTracker.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.intro;

import app.savings.instruments.FenreRelHandler;

import app.rx.subjects.EventRelay;

import permissions.ActivityResult;

import javax.inject.Provider;

import com.eldarix.cashflow.network.cashflow.CashflowApiService;
import com.eldarix.cashflow.network.cashflow.plaid.CashflowPlaidApiService;
import com.eldarix.savings.api.network.gateway.SavingsGateway;

import io.reactivex.rxjava3.core.Scheduler;

public final class IntroDependencies {
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<CashflowApiService> apiServiceProvider;
    public final Provider<CashflowPlaidApiService> plaidApiServiceProvider;
    public final Provider<FenreRelHandler> localStoreProvider;
    public final Provider<SavingsGateway> savingsGatewayProvider;
    public final Provider<EventRelay<ActivityResult>> eventSinkProvider;
    public final dagger.internal.Provider module;

    /**
     * Module comes first in the argument list though it is stored last. The other seven parameters
     * are raw Providers assigned by position, so the compiler does not check that each argument
     * matches its field's element type.
     */
    public IntroDependencies(dagger.internal.Provider module, Provider ioSchedulerProvider, Provider mainSchedulerProvider, Provider apiServiceProvider, Provider plaidApiServiceProvider, Provider localStoreProvider, Provider savingsGatewayProvider, Provider eventSinkProvider) {
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.plaidApiServiceProvider = plaidApiServiceProvider;
        this.localStoreProvider = localStoreProvider;
        this.savingsGatewayProvider = savingsGatewayProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.module = module;
    }
}
