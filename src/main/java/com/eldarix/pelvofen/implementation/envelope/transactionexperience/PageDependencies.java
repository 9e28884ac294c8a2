package com.eldarix.pelvofen.implementation.envelope.transactionexperience;

import app.provider2.EnvelopeProvider;

import app.core.WebViewDelegate;

/**
 * Bundle read by PelvoFenTransactionPresenterFactory. appProvider must yield a
 * CombinedAnalyticsTracker, envelopeProvider an Envelope, and coordinatorProvider.get() an
 * ExperienceFactory.
 */
public final class PageDependencies {
    public final dagger.internal.Provider appProvider;
    public final EnvelopeProvider envelopeProvider;
    public final dagger.internal.Factory coordinatorProvider;
    public final javax.inject.Provider<WebViewDelegate> pageProvider;

    public PageDependencies(dagger.internal.Provider dependencyProvider, EnvelopeProvider envelopeProvider, dagger.internal.Factory applicationHolder, javax.inject.Provider<WebViewDelegate> pageProvider) {
        this.appProvider = dependencyProvider;
        this.envelopeProvider = envelopeProvider;
        this.coordinatorProvider = applicationHolder;
        this.pageProvider = pageProvider;
    }
}
