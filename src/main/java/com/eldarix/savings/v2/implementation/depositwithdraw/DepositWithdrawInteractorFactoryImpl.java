/*
 * Turns the provider bundle in DepositWithdrawComponentModule into a form presenter for one UI
 * event handler and one set of path params. Each create call reads every provider once and builds
 * new confirmation and amount path factories. It also casts the two untyped values to
 * DepositWithdrawApi and CombinedAnalyticsTracker.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import analytics.CombinedAnalyticsTracker;

import depositwithdraw.DepositWithdrawApi;

import savings.depositwithdraw.DepositWithdrawAmountPathFactory;
import savings.depositwithdraw.DepositWithdrawConfirmationPathFactory;

import events.UiEventHandler;

import app.savings.depositwithdraw.DepositWithdrawFormPathParams;

/**
 * Creates a DepositWithdrawFormPresenter on each call from the providers held in the component module.
 */
public final class DepositWithdrawInteractorFactoryImpl implements DepositWithdrawFormPresenter.DepositWithdrawFormPresenterFactory {
    public final DepositWithdrawComponentModule component;

    public DepositWithdrawInteractorFactoryImpl(DepositWithdrawComponentModule depositWithdrawComponentModule) {
        this.component = depositWithdrawComponentModule;
    }

    @Override
    public final DepositWithdrawFormPresenter create(UiEventHandler<DepositWithdrawFormPresenter.UiEvent> uiEventHandler, DepositWithdrawFormPathParams depositWithdrawFormPathParams) {
        DepositWithdrawComponentModule depositWithdrawComponentModule = this.component;
        // Arguments are positional and follow the presenter constructor, with the io scheduler
        // before the main one. The providers named depositWithdrawRepository, formatter,
        // configProvider, eventLoggerProvider and errorReporterProvider fill the
        // PerformanceTracker, FenreRelHandler, EligibleInstrumentsSource, EventRelay and User2
        // slots. The final argument is always false here.
        return new DepositWithdrawFormPresenter(depositWithdrawComponentModule.ioScheduler.get(), depositWithdrawComponentModule.mainScheduler.get(), uiEventHandler, depositWithdrawFormPathParams, new DepositWithdrawConfirmationPathFactory(), new DepositWithdrawAmountPathFactory(), (DepositWithdrawApi) depositWithdrawComponentModule.repositoryProviderFactory.get(), depositWithdrawComponentModule.context.get(), depositWithdrawComponentModule.locale.get(), (CombinedAnalyticsTracker) depositWithdrawComponentModule.analyticsProvider.get(), depositWithdrawComponentModule.depositWithdrawRepository.get(), depositWithdrawComponentModule.formatter.get(), depositWithdrawComponentModule.gateway.get(), depositWithdrawComponentModule.configProvider.get(), depositWithdrawComponentModule.eventLoggerProvider.get(), depositWithdrawComponentModule.errorReporterProvider.get(), false);
    }
}
