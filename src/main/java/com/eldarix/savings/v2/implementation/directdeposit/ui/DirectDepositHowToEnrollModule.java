/*
 * Holds the dependencies that HowToEnrollInteractorFactoryImpl reads each time it builds a
 * how-to-enroll presenter, keeping the providers unresolved until then.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui;

import android.content.Context;

import app.di2.ShareCacheDirProvider;

import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;

import directdeposit.EnvelopeFlowFactory;

import io.reactivex.rxjava3.core.Scheduler;

import app.network.core.ThrottledDownloader;

import app.sdk.init.ServiceProvider;

import app.user2.User2;

public final class DirectDepositHowToEnrollModule {
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final javax.inject.Provider<User2> sessionProvider;
    /**
     * An EnvelopeFlowFactory, whose get result the interactor factory casts to
     * EnvelopePathFactory.
     */
    public final EnvelopeFlowFactory formatterProvider;
    /**
     * Second SavingDirectDepositApiService provider, passed to the presenter right after
     * apiService.
     */
    public final javax.inject.Provider<SavingDirectDepositApiService> fallbackApiService;
    public final javax.inject.Provider<Context> context;
    /**
     * Its get result is cast to SdkInitializer by the interactor factory.
     */
    public final ServiceProvider fileProvider;
    public final dagger.internal.Provider trackerProvider;
    /**
     * Its get result is cast to File and becomes the presenter's file argument.
     */
    public final ShareCacheDirProvider cacheDirectoryProvider;
    public final javax.inject.Provider<ThrottledDownloader> userProvider;
    public final javax.inject.Provider<SavingDirectDepositApiService> apiService;
    public final javax.inject.Provider<Scheduler> ioScheduler;

    /**
     * Parameter order differs from field order, so callers follow this signature. The two
     * scheduler providers and the two api service providers each share a type, so swapping either
     * pair compiles without error.
     */
    public DirectDepositHowToEnrollModule(javax.inject.Provider<SavingDirectDepositApiService> apiService, javax.inject.Provider<SavingDirectDepositApiService> fallbackApiService, javax.inject.Provider<Context> context, ServiceProvider fileProvider, javax.inject.Provider<Scheduler> ioScheduler, javax.inject.Provider<Scheduler> mainScheduler, EnvelopeFlowFactory formatterProvider, javax.inject.Provider<User2> sessionProvider, javax.inject.Provider<ThrottledDownloader> userProvider, ShareCacheDirProvider cacheDirectoryProvider, dagger.internal.Provider trackerProvider) {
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
