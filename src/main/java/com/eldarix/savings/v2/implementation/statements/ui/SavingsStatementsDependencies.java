package com.eldarix.savings.v2.implementation.statements.ui;

import app.savings5.DependencyProvider;

import inject.Provider2;

import app.di2.ShareCacheDirProvider;

import app.network.core.ThrottledDownloader;

import statements.StatementsUseCase;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Providers for StatementsPresenter, which SavingsStatementsPresenterFactory reads on every
 * createPresenter call. Nothing is resolved at construction. ioScheduler and uiScheduler share one
 * type, so the constructor's io-then-ui order is not checked by the compiler.
 */
public final class SavingsStatementsDependencies {
    public final ShareCacheDirProvider fileStorage;
    public final Provider2<Scheduler> ioScheduler;
    public final DependencyProvider sessionProvider;
    public final Provider2<ThrottledDownloader> statementsService;
    public final Provider2<StatementsUseCase> transactionsProvider;
    public final Provider2<Scheduler> uiScheduler;

    public SavingsStatementsDependencies(Provider2<Scheduler> ioScheduler2, Provider2<Scheduler> uiScheduler2, DependencyProvider sessionProvider2, Provider2<StatementsUseCase> transactionsProvider2, Provider2<ThrottledDownloader> statementsService2, ShareCacheDirProvider fileStorage2) {
        this.ioScheduler = ioScheduler2;
        this.uiScheduler = uiScheduler2;
        this.sessionProvider = sessionProvider2;
        this.transactionsProvider = transactionsProvider2;
        this.statementsService = statementsService2;
        this.fileStorage = fileStorage2;
    }
}
