package com.eldarix.ixsafen.implementation;

import app.onboarding.state.StateFactory;
import app.rx.subjects.EventRelay;
import permissions.ActivityResult2;

import app.savings5.DependencyProvider;
import app.savings5.ProviderRef;

import io.reactivex.rxjava3.core.Scheduler;

import inject.Provider2;

/**
 * Holds the providers that IxsafenPresenterFactory reads; nothing is resolved at construction. The
 * two Scheduler providers are told apart only by field, so constructor argument order decides
 * which is which.
 */
public final class IxsafenProviders {
    public final StateFactory dependencies;
    public final Provider2<EventRelay<ActivityResult2>> flowProvider;
    public final ProviderRef navigatorFactory;
    public final DependencyProvider stringsProvider;
    public final Provider2<Scheduler> schedulerProvider;
    public final Provider2<Scheduler> mainSchedulerProvider;

    public IxsafenProviders(StateFactory stateFactory, Provider2 flowProvider, ProviderRef providerRef, DependencyProvider stringsProvider, Provider2 schedulerProvider, Provider2 mainSchedulerProvider) {
        this.dependencies = stateFactory;
        this.flowProvider = flowProvider;
        this.navigatorFactory = providerRef;
        this.stringsProvider = stringsProvider;
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }
}
