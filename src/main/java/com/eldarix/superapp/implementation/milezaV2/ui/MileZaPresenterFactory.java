package com.eldarix.superapp.implementation.milezaV2.ui;

import io.reactivex.rxjava3.core.Scheduler;

import app.di2.SchedulerWrapperProvider;

import savings.ProviderFactory;

/**
 * Only stores the dependency sources that MileZaComponentFactory resolves for each
 * presenter. Go by the cast types, not the field names: featureFlags yields the analytics tracker.
 */
public final class MileZaPresenterFactory {
    public final SchedulerWrapperProvider configStore;
    public final Ou.b_2 featureFlags;
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<Scheduler> mainScheduler;
    public final ProviderFactory repositoryProvider;

    public MileZaPresenterFactory(xw.a_2 mainScheduler,
                                           xw.a_2 ioScheduler,
                                           ProviderFactory repositoryProvider,
                                           SchedulerWrapperProvider configStore,
                                           Ou.b_2 featureFlags) {
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.repositoryProvider = repositoryProvider;
        this.configStore = configStore;
        this.featureFlags = featureFlags;
    }
}
