/*
 * Builds a manage direct deposit presenter for a given path and event handler. On every call it
 * combines the module providers with a new SetupDirectDepositPathProvider and a new
 * ActivitiesPathFactory.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui;

import activities.ActivitiesPathFactory;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.savings.v2.implementation.directdeposit.path.ManageDirectDepositPath;

import directdeposit.SetupDirectDepositPathProvider;

import events.UiEventHandler;

import app.sdk.init.SdkInitializer;

/**
 * Creates a ManageDirectDepositPresenter on each call, with fresh values from the module's providers.
 */
public final class ManageDirectDepositFactoryImpl implements ManageDirectDepositPresenter.Factory {
    public final ManageDirectDepositModule component;

    public ManageDirectDepositFactoryImpl(ManageDirectDepositModule manageDirectDepositModule) {
        this.component = manageDirectDepositModule;
    }

    @Override
    public final ManageDirectDepositPresenter create(ManageDirectDepositPath manageDirectDepositPath, UiEventHandler<ManageDirectDepositPresenter.Event> uiEventHandler) {
        ManageDirectDepositModule manageDirectDepositModule = this.component;
        // The event handler comes first here, though create receives the path first, and the path
        // sits between the two new path helpers. configProvider is cast to SdkInitializer and
        // formatterProvider to CombinedAnalyticsTracker. The fallback api service is passed next
        // to last.
        return new ManageDirectDepositPresenter(uiEventHandler, manageDirectDepositModule.apiService.get(), manageDirectDepositModule.ioScheduler.get(), manageDirectDepositModule.mainScheduler.get(), (SdkInitializer) manageDirectDepositModule.configProvider.get(), manageDirectDepositModule.context.get(), new SetupDirectDepositPathProvider(), manageDirectDepositPath, new ActivitiesPathFactory(), manageDirectDepositModule.fallbackApiService.get(), (CombinedAnalyticsTracker) manageDirectDepositModule.formatterProvider.get());
    }
}
