/*
 * Holds the unresolved providers that DirectDepositInteractorFactoryImpl reads each time it builds
 * an account details presenter.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui;

import app.di2.ShareCacheDirProvider;

import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;

import directdeposit.EnvelopeFlowFactory;

import io.reactivex.rxjava3.core.Scheduler;

import app.network.core.ThrottledDownloader;

import app.user2.User2;

public final class DirectDepositInteractorModule {
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final javax.inject.Provider<User2> sessionProvider;
    public final javax.inject.Provider<ThrottledDownloader> userProvider;
    public final javax.inject.Provider<SavingDirectDepositApiService> apiService;
    /**
     * A ShareCacheDirProvider whose get result is cast to File by the interactor factory.
     */
    public final ShareCacheDirProvider fileProvider;
    /**
     * Raw provider whose value is cast to CombinedAnalyticsTracker when a presenter is built.
     */
    public final dagger.internal.Provider formatterProvider;
    /**
     * Kept as the factory object; its get result is cast to EnvelopePathFactory.
     */
    public final EnvelopeFlowFactory envelopeFlowFactory;

    /**
     * ioScheduler comes before mainScheduler here and in the presenter call. Both are Provider of
     * Scheduler, so swapped arguments compile and only change which scheduler the presenter gets
     * in each slot.
     */
    public DirectDepositInteractorModule(javax.inject.Provider<SavingDirectDepositApiService> apiService, javax.inject.Provider<Scheduler> ioScheduler, javax.inject.Provider<Scheduler> mainScheduler, EnvelopeFlowFactory envelopeFlowFactory, javax.inject.Provider<User2> sessionProvider, javax.inject.Provider<ThrottledDownloader> userProvider, ShareCacheDirProvider fileProvider, dagger.internal.Provider formatterProvider) {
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
