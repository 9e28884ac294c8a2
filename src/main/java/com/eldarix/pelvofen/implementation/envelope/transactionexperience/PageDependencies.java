/*
 * Holds four providers in public final fields set once by the constructor, so
 * PelvoFenTransactionPresenterFactory can read values from them on each create call. The holder
 * calls none of them itself.
 */
package com.eldarix.pelvofen.implementation.envelope.transactionexperience;

import app.provider2.EnvelopeProvider;

import app.core.WebViewDelegate;

/**
 * Bundle read by PelvoFenTransactionPresenterFactory. analyticsTrackerProvider must yield a
 * CombinedAnalyticsTracker, envelopeProvider an Envelope, and experienceFactoryProvider.get() an
 * ExperienceFactory.
 */
public final class PageDependencies {
    /**
     * This provider is raw, so get() returns Object and the reader must cast it. A wrong binding
     * shows up only at that cast, not here.
     */
    public final dagger.internal.Provider analyticsTrackerProvider;
    public final EnvelopeProvider envelopeProvider;
    public final dagger.internal.Factory experienceFactoryProvider;
    public final javax.inject.Provider<WebViewDelegate> webViewDelegateProvider;

    public PageDependencies(dagger.internal.Provider analyticsTrackerProvider, EnvelopeProvider envelopeProvider, dagger.internal.Factory experienceFactoryProvider, javax.inject.Provider<WebViewDelegate> webViewDelegateProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.envelopeProvider = envelopeProvider;
        this.experienceFactoryProvider = experienceFactoryProvider;
        this.webViewDelegateProvider = webViewDelegateProvider;
    }
}
