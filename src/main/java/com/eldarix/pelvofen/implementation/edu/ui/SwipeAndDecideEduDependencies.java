package com.eldarix.pelvofen.implementation.edu.ui;

import app.account.WhatCanISplitSource;

import io.reactivex.rxjava3.core.Scheduler;

import providers.DependencyProvider;

import xw.a_2;

/**
 * Holds the providers that SwipeAndDecidePathPresenterFactory reads, and pageStateProvider
 * supplies the WhatCanISplitSource. The constructor takes tokenProvider first, unlike the field
 * order.
 */
public final class SwipeAndDecideEduDependencies {
    public final a_2<Scheduler> mainSchedulerProvider;
    public final a_2<Scheduler> ioSchedulerProvider;
    public final DependencyProvider tokenProvider;
    public final a_2<WhatCanISplitSource> pageStateProvider;

    public SwipeAndDecideEduDependencies(DependencyProvider tokenProvider, a_2 mainSchedulerProvider, a_2 ioSchedulerProvider, a_2 pageStateProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.tokenProvider = tokenProvider;
        this.pageStateProvider = pageStateProvider;
    }
}
