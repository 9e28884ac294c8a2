package com.eldarix.pelvofen.implementation.edu.ui;

import app.account.WhatCanISplitSource;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;


/**
 * Holds the providers that SwipeAndDecidePathPresenterFactory reads, and pageStateProvider
 * supplies the WhatCanISplitSource. The constructor takes tokenProvider first, unlike the field
 * order.
 */
public final class SwipeAndDecideEduDependencies {
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    public final Provider tokenProvider;
    public final javax.inject.Provider<WhatCanISplitSource> pageStateProvider;

    public SwipeAndDecideEduDependencies(Provider tokenProvider, javax.inject.Provider mainSchedulerProvider, javax.inject.Provider ioSchedulerProvider, javax.inject.Provider pageStateProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.tokenProvider = tokenProvider;
        this.pageStateProvider = pageStateProvider;
    }
}
