/*
 * Bundles the four providers that SwipeAndDecidePathPresenterFactory reads on each create call. It
 * does no work beyond storing them.
 */
package com.eldarix.pelvofen.implementation.edu.ui;

import app.account.WhatCanISplitSource;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;


/**
 * Holds the providers that SwipeAndDecidePathPresenterFactory reads. The constructor takes
 * analyticsTrackerProvider first, unlike the field order.
 */
public final class SwipeAndDecideEduDependencies {
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    /**
     * Raw dagger Provider. Readers cast its result to CombinedAnalyticsTracker.
     */
    public final Provider analyticsTrackerProvider;
    public final javax.inject.Provider<WhatCanISplitSource> whatCanISplitSourceProvider;

    /**
     * The raw javax Provider parameters go into typed fields without a check. A wrongly typed
     * binding fails only when a reader calls get and uses the result.
     */
    public SwipeAndDecideEduDependencies(Provider analyticsTrackerProvider, javax.inject.Provider mainSchedulerProvider, javax.inject.Provider ioSchedulerProvider, javax.inject.Provider whatCanISplitSourceProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.whatCanISplitSourceProvider = whatCanISplitSourceProvider;
    }
}
