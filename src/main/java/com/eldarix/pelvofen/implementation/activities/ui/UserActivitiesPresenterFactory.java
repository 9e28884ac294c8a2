package com.eldarix.pelvofen.implementation.activities.ui;

import app.prefs2.ActivitiesV3Client;

import app.activities.ui3.ProviderSet;

import analytics.CombinedAnalyticsTracker;

import events.UiEventHandler;

import app.input2.LocaleProvider;

import flows.UserActivitiesStateMapper;

/**
 * Creates one UserActivitiesListPresenter per event handler and resolves every ProviderSet entry
 * on each call.
 */
public final class UserActivitiesPresenterFactory implements UserActivitiesListPresenter.PresenterFactory {
    public final ProviderSet dependencies;

    public UserActivitiesPresenterFactory(ProviderSet providerSet) {
        this.dependencies = providerSet;
    }

    @Override // UserActivitiesListPresenter.PresenterFactory
    public final UserActivitiesListPresenter create(UiEventHandler<ActivitiesListEvent> uiEventHandler) {
        ProviderSet providerSet = this.dependencies;
        ActivitiesV3Client activitiesV3Client = providerSet.loader.get();
        // Each presenter gets its own new UserActivitiesStateMapper. The config and session values
        // are cast and throw on a type mismatch.
        return new UserActivitiesListPresenter(uiEventHandler, activitiesV3Client, providerSet.ioScheduler.get(), providerSet.mainScheduler.get(), new UserActivitiesStateMapper(), (LocaleProvider) providerSet.configProvider.get(), providerSet.clientProvider.get(), (CombinedAnalyticsTracker) providerSet.sessionProvider.get(), providerSet.storageProvider.get());
    }
}
