package com.eldarix.savings.v2.implementation.directdeposit.ui;

import app.di2.ShareCacheDirProvider;

import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;

import directdeposit.EnvelopeFlowFactory;

import io.reactivex.rxjava3.core.Scheduler;

import app.network.core.ThrottledDownloader;

import app.user2.User2;

/**
 * Holds providers for DirectDepositInteractorFactoryImpl and resolves nothing here. userProvider
 * supplies a ThrottledDownloader, fileProvider is later cast to File, and formatterProvider to
 * CombinedAnalyticsTracker.
 */
public final class DirectDepositInteractorModule {
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<Scheduler> mainScheduler;
    public final xw.a_2<User2> sessionProvider;
    public final xw.a_2<ThrottledDownloader> userProvider;
    public final xw.a_2<SavingDirectDepositApiService> apiService;
    public final ShareCacheDirProvider fileProvider;
    public final Ou.b_2 formatterProvider;
    public final EnvelopeFlowFactory envelopeFlowFactory;

    /**
     * ioScheduler and mainScheduler share a type, so the compiler does not check their order.
     */
    public DirectDepositInteractorModule(xw.a_2<SavingDirectDepositApiService> apiService, xw.a_2<Scheduler> ioScheduler, xw.a_2<Scheduler> mainScheduler, EnvelopeFlowFactory envelopeFlowFactory, xw.a_2<User2> sessionProvider, xw.a_2<ThrottledDownloader> userProvider, ShareCacheDirProvider fileProvider, Ou.b_2 formatterProvider) {
        this.apiService = apiService;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.envelopeFlowFactory = envelopeFlowFactory;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.fileProvider = fileProvider;
        this.formatterProvider = formatterProvider;
    }
}
