package com.eldarix.superapp.implementation.milezaV2.ui;

import io.reactivex.rxjava3.core.Scheduler;

import app.di2.SchedulerWrapperProvider;


/**
 * Only stores the dependency sources that MileZaComponentFactory resolves for each
 * presenter. Go by the cast types, not the field names: featureFlags yields the analytics tracker.
 */
public final class MileZaPresenterFactory {
    public final SchedulerWrapperProvider configStore;
    public final dagger.internal.Provider featureFlags;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final dagger.internal.Provider repositoryProvider;

    public MileZaPresenterFactory(javax.inject.Provider mainScheduler,
                                           javax.inject.Provider ioScheduler,
                                           dagger.internal.Provider repositoryProvider,
                                           SchedulerWrapperProvider configStore,
                                           dagger.internal.Provider featureFlags) {
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.repositoryProvider = repositoryProvider;
        this.configStore = configStore;
        this.featureFlags = featureFlags;
    }
}
