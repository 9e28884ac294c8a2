package com.eldarix.savings.v2.implementation.directdeposit.ui;

import android.content.Context;

import app.di2.ShareCacheDirProvider;

import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;

import directdeposit.EnvelopeFlowFactory;

import io.reactivex.rxjava3.core.Scheduler;

import app.network.core.ThrottledDownloader;

import app.sdk.init.ServiceProvider;

import app.user2.User2;

/**
 * Holds providers for HowToEnrollInteractorFactoryImpl and resolves nothing here. Some names do
 * not match their use: fileProvider is cast to SdkInitializer, formatterProvider to
 * EnvelopePathFactory, and cacheDirectoryProvider to File.
 */
public final class DirectDepositHowToEnrollModule {
    public final xw.a_2<Scheduler> mainScheduler;
    public final xw.a_2<User2> sessionProvider;
    public final EnvelopeFlowFactory formatterProvider;
    public final xw.a_2<SavingDirectDepositApiService> fallbackApiService;
    public final xw.a_2<Context> context;
    public final ServiceProvider fileProvider;
    public final Ou.b_2 trackerProvider;
    public final ShareCacheDirProvider cacheDirectoryProvider;
    public final xw.a_2<ThrottledDownloader> userProvider;
    public final xw.a_2<SavingDirectDepositApiService> apiService;
    public final xw.a_2<Scheduler> ioScheduler;

    /**
     * apiService and fallbackApiService have the same type, as do ioScheduler and mainScheduler,
     * so a swapped argument compiles silently.
     */
    public DirectDepositHowToEnrollModule(xw.a_2<SavingDirectDepositApiService> apiService, xw.a_2<SavingDirectDepositApiService> fallbackApiService, xw.a_2<Context> context, ServiceProvider fileProvider, xw.a_2<Scheduler> ioScheduler, xw.a_2<Scheduler> mainScheduler, EnvelopeFlowFactory formatterProvider, xw.a_2<User2> sessionProvider, xw.a_2<ThrottledDownloader> userProvider, ShareCacheDirProvider cacheDirectoryProvider, Ou.b_2 trackerProvider) {
        this.apiService = apiService;
        this.fallbackApiService = fallbackApiService;
        this.context = context;
        this.fileProvider = fileProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.formatterProvider = formatterProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.cacheDirectoryProvider = cacheDirectoryProvider;
        this.trackerProvider = trackerProvider;
    }
}
