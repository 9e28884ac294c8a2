package com.eldarix.savings.v2.implementation.directdeposit.ui;

import analytics.CombinedAnalyticsTracker;

import howto.HowToPathProvider;

import events.UiEventHandler;

import app.sdk.init.SdkInitializer;

/**
 * Creates a DirectDepositPresenter on each call from the module's providers.
 */
public final class SetupDirectDepositFactoryImpl implements DirectDepositPresenter.PresenterFactory {
    public final SetupDirectDepositModule component;

    public SetupDirectDepositFactoryImpl(SetupDirectDepositModule setupDirectDepositModule) {
        this.component = setupDirectDepositModule;
    }

    @Override
    public final DirectDepositPresenter create(UiEventHandler<DirectDepositPresenter.UiEvent> uiEventHandler) {
        SetupDirectDepositModule setupDirectDepositModule = this.component;
        // A new HowToPathProvider is built for each presenter. The two schedulers share a type,
        // so their order here is unchecked.
        return new DirectDepositPresenter(uiEventHandler, setupDirectDepositModule.apiService.get(), setupDirectDepositModule.ioScheduler.get(), setupDirectDepositModule.mainScheduler.get(), (SdkInitializer) setupDirectDepositModule.configProvider.get(), setupDirectDepositModule.context.get(), new HowToPathProvider(), setupDirectDepositModule.sessionProvider.get(), (CombinedAnalyticsTracker) setupDirectDepositModule.formatterProvider.get());
    }
}
