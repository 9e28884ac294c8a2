/*
 * Bridges DirectDepositInteractorModule to the account details presenter, taking only the UI event
 * handler from the caller.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui;

import analytics.CombinedAnalyticsTracker;

import directdeposit.EnvelopePathFactory;

import events.UiEventHandler;

import java.io.File;

/**
 * Creates a DirectDepositAccountDetailsPresenter on each call, fetching every dependency fresh from the
 * module's providers.
 */
public final class DirectDepositInteractorFactoryImpl implements DirectDepositAccountDetailsPresenter.Factory {
    public final DirectDepositInteractorModule component;

    public DirectDepositInteractorFactoryImpl(DirectDepositInteractorModule directDepositInteractorModule) {
        this.component = directDepositInteractorModule;
    }

    @Override
    public final DirectDepositAccountDetailsPresenter create(UiEventHandler<DirectDepositAccountDetailsPresenter.Event> uiEventHandler) {
        DirectDepositInteractorModule directDepositInteractorModule = this.component;
        // Three module values are cast: envelopeFlowFactory to EnvelopePathFactory, fileProvider
        // to File and formatterProvider to CombinedAnalyticsTracker. sessionProvider yields the
        // User2 and userProvider the ThrottledDownloader, placed in that order after the path
        // factory. A cast mismatch throws ClassCastException when create runs.
        return new DirectDepositAccountDetailsPresenter(uiEventHandler, directDepositInteractorModule.apiService.get(), directDepositInteractorModule.ioScheduler.get(), directDepositInteractorModule.mainScheduler.get(), (EnvelopePathFactory) directDepositInteractorModule.envelopeFlowFactory.get(), directDepositInteractorModule.sessionProvider.get(), directDepositInteractorModule.userProvider.get(), (File) directDepositInteractorModule.fileProvider.get(), (CombinedAnalyticsTracker) directDepositInteractorModule.formatterProvider.get());
    }
}
