/*
 * Builds a how-to-enroll presenter by first reading every value from
 * DirectDepositHowToEnrollModule into locals, then passing them positionally along with three path
 * helpers it creates itself. Each create call makes a new SetupDirectDepositPathProvider,
 * ManageDirectDepositPathFactory and DirectDepositPathFactory, so no path helper is shared between
 * presenters. The tracker is the only value read inline, last, inside the constructor call.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;

import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService;

import directdeposit.DirectDepositPathFactory;
import directdeposit.EnvelopePathFactory;
import directdeposit.ManageDirectDepositPathFactory;
import directdeposit.SetupDirectDepositPathProvider;

import events.UiEventHandler;

import io.reactivex.rxjava3.core.Scheduler;

import java.io.File;

import app.network.core.ThrottledDownloader;

import app.sdk.init.SdkInitializer;

import app.user2.User2;

/**
 * Creates a DirectDepositHowToEnrollPresenter on each call, querying every provider anew each time.
 */
public final class HowToEnrollInteractorFactoryImpl implements DirectDepositHowToEnrollPresenter.Factory {
    public final DirectDepositHowToEnrollModule component;

    public HowToEnrollInteractorFactoryImpl(DirectDepositHowToEnrollModule directDepositHowToEnrollModule) {
        this.component = directDepositHowToEnrollModule;
    }

    @Override
    public final DirectDepositHowToEnrollPresenter create(UiEventHandler<DirectDepositHowToEnrollPresenter.Event> uiEventHandler) {
        DirectDepositHowToEnrollModule directDepositHowToEnrollModule = this.component;
        // apiService and fallbackApiService have the same type, so the order in which these locals
        // are passed decides which service fills which presenter slot.
        SavingDirectDepositApiService apiService = directDepositHowToEnrollModule.apiService.get();
        SavingDirectDepositApiService fallbackApiService = directDepositHowToEnrollModule.fallbackApiService.get();
        Context context = directDepositHowToEnrollModule.context.get();
        // The module's fileProvider is a ServiceProvider. Its result is cast to SdkInitializer,
        // and any other bound type throws ClassCastException here.
        SdkInitializer sdkInitializer = (SdkInitializer) directDepositHowToEnrollModule.fileProvider.get();
        Scheduler ioScheduler = directDepositHowToEnrollModule.ioScheduler.get();
        Scheduler mainScheduler = directDepositHowToEnrollModule.mainScheduler.get();
        // formatterProvider is the module's EnvelopeFlowFactory; its result is used as an
        // EnvelopePathFactory.
        EnvelopePathFactory envelopePathFactory = (EnvelopePathFactory) directDepositHowToEnrollModule.formatterProvider.get();
        User2 user = directDepositHowToEnrollModule.sessionProvider.get();
        ThrottledDownloader throttledDownloader = directDepositHowToEnrollModule.userProvider.get();
        SetupDirectDepositPathProvider setupDirectDepositPathProvider = new SetupDirectDepositPathProvider();
        ManageDirectDepositPathFactory manageDirectDepositPathFactory = new ManageDirectDepositPathFactory();
        DirectDepositPathFactory pathFactory = new DirectDepositPathFactory();
        // The cache directory provider's result is cast to File and passed after the path helpers.
        File file = (File) directDepositHowToEnrollModule.cacheDirectoryProvider.get();
        // Arguments are positional, with ioScheduler before mainScheduler, and
        // the order must match the presenter's constructor.
        return new DirectDepositHowToEnrollPresenter(uiEventHandler, apiService, fallbackApiService, context, sdkInitializer, ioScheduler, mainScheduler, envelopePathFactory, user, throttledDownloader, setupDirectDepositPathProvider, manageDirectDepositPathFactory, pathFactory, file, (CombinedAnalyticsTracker) directDepositHowToEnrollModule.trackerProvider.get());
    }
}
