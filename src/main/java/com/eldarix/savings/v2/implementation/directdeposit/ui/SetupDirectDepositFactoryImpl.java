package com.eldarix.savings.v2.implementation.directdeposit.ui;

import analytics.CombinedAnalyticsTracker;

import directdeposit.DirectDepositPaths;

import events.UiEventHandler;

import app.sdk.init.SdkInitializer;

/**
 * Creates a DirectDepositPres on each call from the module's providers.
 */
public final class SetupDirectDepositFactoryImpl implements DirectDepositPresenter.PresenterFactory {
    public final SetupDirectDepositModule component;

    public SetupDirectDepositFactoryImpl(SetupDirectDepositModule setupDirectDepositModule) {
        this.component = setupDirectDepositModule;
    }

    @Override
    public final DirectDepositPres create(UiEventHandler<DirectDepositPresenter.UiEvent> uiEventHandler) {
        SetupDirectDepositModule setupDirectDepositModule = this.component;
        // A new DirectDepositPaths is built for each presenter. The two schedulers share a type,
        // so their order here is unchecked.
        return new DirectDepositPres(uiEventHandler, setupDirectDepositModule.apiService.get(), setupDirectDepositModule.ioScheduler.get(), setupDirectDepositModule.mainScheduler.get(), (SdkInitializer) setupDirectDepositModule.configProvider.get(), setupDirectDepositModule.context.get(), new DirectDepositPaths(), setupDirectDepositModule.sessionProvider.get(), (CombinedAnalyticsTracker) setupDirectDepositModule.formatterProvider.get());
    }
}
