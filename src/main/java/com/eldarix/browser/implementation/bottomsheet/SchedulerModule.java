package com.eldarix.browser.implementation.bottomsheet;

import inject.Provider2;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds the main and io scheduler providers. Both are Scheduler providers, so swapping the
 * constructor arguments compiles without complaint.
 */
public final class SchedulerModule {
    public final Provider2<Scheduler> mainSchedulerProvider;

    public final Provider2<Scheduler> ioSchedulerProvider;

    public SchedulerModule(Provider2 mainSchedulerProvider, Provider2 ioSchedulerProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }
}
