package com.eldarix.pelvofen.implementation.envelope.transactionexperience;

import app.provider2.EnvelopeProvider;

import app.core.WebViewDelegate;

/**
 * Bundle read by PelvoFenTransactionPresenterFactory. appProvider must yield a
 * CombinedAnalyticsTracker, envelopeProvider an Envelope, and coordinatorProvider.a an
 * ExperienceFactory.
 */
public final class PageDependencies {
    public final Ou.b_2 appProvider;
    public final EnvelopeProvider envelopeProvider;
    public final Ou.e_2 coordinatorProvider;
    public final xw.a_2<WebViewDelegate> pageProvider;

    public PageDependencies(Ou.b_2 dependencyProvider, EnvelopeProvider envelopeProvider, Ou.e_2 applicationHolder, xw.a_2<WebViewDelegate> pageProvider) {
        this.appProvider = dependencyProvider;
        this.envelopeProvider = envelopeProvider;
        this.coordinatorProvider = applicationHolder;
        this.pageProvider = pageProvider;
    }
}
