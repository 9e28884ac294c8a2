/*
 * Groups what StatementsPresenter needs, mostly as providers, so SavingsStatementsPresenterFactory
 * can read every one of them on each create call. Storing providers instead of values puts each
 * lookup off until a presenter is built.
 */
package com.eldarix.savings.v2.implementation.statements.ui;

import dagger.internal.Provider;


import app.di2.ShareCacheDirProvider;

import app.network.core.ThrottledDownloader;

import usecase.StatementsUseCase;

import io.reactivex.rxjava3.core.Scheduler;

public final class SavingsStatementsDependencies {
    /**
     * Not a dagger Provider type. The presenter factory casts its get result to File.
     */
    public final ShareCacheDirProvider fileStorage;
    public final Provider<Scheduler> ioScheduler;
    /**
     * Untyped; the presenter factory uses its value as the CombinedAnalyticsTracker.
     */
    public final Provider sessionProvider;
    public final Provider<ThrottledDownloader> statementsService;
    public final Provider<StatementsUseCase> transactionsProvider;
    public final Provider<Scheduler> uiScheduler;

    public SavingsStatementsDependencies(Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler, Provider sessionProvider, Provider<StatementsUseCase> transactionsProvider, Provider<ThrottledDownloader> statementsService, ShareCacheDirProvider fileStorage) {
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.sessionProvider = sessionProvider;
        this.transactionsProvider = transactionsProvider;
        this.statementsService = statementsService;
        this.fileStorage = fileStorage;
    }
}
