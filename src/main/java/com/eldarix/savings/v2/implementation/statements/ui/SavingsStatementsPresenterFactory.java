package com.eldarix.savings.v2.implementation.statements.ui;

import events.UiEventHandler;

import app.network.core.ThrottledDownloader;

import usecase.StatementsUseCase;

import io.reactivex.rxjava3.core.Scheduler;

import java.io.File;

import analytics.CombinedAnalyticsTracker;

public final class SavingsStatementsPresenterFactory implements StatementsPresenter.Factory {
    public final SavingsStatementsDependencies dependencies;

    public SavingsStatementsPresenterFactory(SavingsStatementsDependencies dependencies2) {
        this.dependencies = dependencies2;
    }

    @Override
    public final StatementsPresenter create(UiEventHandler<StatementsPresenter.StatementsEvent> uiEventHandler, String accountId) {
        Scheduler scheduler = this.dependencies.ioScheduler.get();
        Scheduler io = scheduler;
        Scheduler scheduler2 = this.dependencies.uiScheduler.get();
        Scheduler ui = scheduler2;
        // The session value is cast to CombinedAnalyticsTracker and the fileStorage value to File.
        // A mismatch throws ClassCastException in this method.
        Object obj = this.dependencies.sessionProvider.get();
        CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) obj;
        StatementsUseCase statementsUseCase = this.dependencies.transactionsProvider.get();
        StatementsUseCase transactionUseCase = statementsUseCase;
        ThrottledDownloader throttledDownloader = this.dependencies.statementsService.get();
        ThrottledDownloader rxFileDownloader = throttledDownloader;
        File file = (File) this.dependencies.fileStorage.get();
        // The io scheduler comes before the ui scheduler. Both are Scheduler, so a swap compiles
        // silently.
        return new StatementsPresenter(io, ui, uiEventHandler, accountId, trackingGateway, transactionUseCase, rxFileDownloader, file);
    }
}
