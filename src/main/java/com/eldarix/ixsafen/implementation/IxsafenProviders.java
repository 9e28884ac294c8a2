package com.eldarix.ixsafen.implementation;

import app.onboarding.state.StateFactory;
import app.rx.subjects.EventRelay;
import permissions.ActivityResult;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;


/**
 * Holds the providers that IxsafenPresenterFactory reads; nothing is resolved at construction. The
 * two Scheduler providers are told apart only by field, so constructor argument order decides
 * which is which.
 */
public final class IxsafenProviders {
    public final StateFactory dependencies;
    public final Provider<EventRelay<ActivityResult>> flowProvider;
    public final Provider navigatorFactory;
    public final Provider stringsProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    public IxsafenProviders(StateFactory stateFactory, Provider flowProvider, Provider providerRef, Provider stringsProvider, Provider schedulerProvider, Provider mainSchedulerProvider) {
        this.dependencies = stateFactory;
        this.flowProvider = flowProvider;
        this.navigatorFactory = providerRef;
        this.stringsProvider = stringsProvider;
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }
}
