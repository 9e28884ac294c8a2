/*
 * Builds a StatementsPresenter for one account on each create call. It reads all six dependency
 * values anew and passes them with the caller's event handler and account id. The factory keeps no
 * state besides the dependencies object, so create calls do not affect each other.
 */
package com.eldarix.savings.v2.implementation.statements.ui;

import events.UiEventHandler;

import app.network.core.ThrottledDownloader;

import usecase.StatementsUseCase;

import io.reactivex.rxjava3.core.Scheduler;

import java.io.File;

import analytics.CombinedAnalyticsTracker;

public final class SavingsStatementsPresenterFactory implements StatementsPresenter.Factory {
    public final SavingsStatementsDependencies dependencies;

    public SavingsStatementsPresenterFactory(SavingsStatementsDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final StatementsPresenter create(UiEventHandler<StatementsPresenter.StatementsEvent> uiEventHandler, String accountId) {
        // io and ui come from two providers of the same Scheduler type. Swapping them still
        // compiles, so only the argument order in the constructor call keeps them apart.
        Scheduler io = this.dependencies.ioScheduler.get();
        Scheduler ui = this.dependencies.uiScheduler.get();
        // The session value is cast to CombinedAnalyticsTracker and the fileStorage value to File.
        // A mismatch throws ClassCastException in this method.
        CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) this.dependencies.sessionProvider.get();
        StatementsUseCase transactionUseCase = this.dependencies.transactionsProvider.get();
        ThrottledDownloader rxFileDownloader = this.dependencies.statementsService.get();
        File file = (File) this.dependencies.fileStorage.get();
        // Arguments go in this order: the two schedulers, the handler and account id, then the
        // four service values.
        return new StatementsPresenter(io, ui, uiEventHandler, accountId, trackingGateway, transactionUseCase, rxFileDownloader, file);
    }
}
