/*
 * Holds the main and io scheduler providers used by the promotions presenter factory; the raw
 * constructor parameters are assigned to the typed fields unchecked.
 */
package com.eldarix.browser.implementation.bottomsheet;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerModule {
    public final Provider<Scheduler> mainSchedulerProvider;

    public final Provider<Scheduler> ioSchedulerProvider;

    public SchedulerModule(Provider mainSchedulerProvider, Provider ioSchedulerProvider) {
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }
}
