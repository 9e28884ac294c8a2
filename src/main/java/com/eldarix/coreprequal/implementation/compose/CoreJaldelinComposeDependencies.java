/*
 * Bundles the four providers that CoreJaldelinComposeFactory reads each time it creates a success
 * presenter; all of them are final and fixed at construction.
 */
package com.eldarix.coreprequal.implementation.compose;

import android.content.Context;

import app.money.MoneyFormatter2;

import app.onboarding.state.StateFactory;

import app.user2.User2;

/**
 * Providers consumed by CoreJaldelinComposeFactory. analyticsProvider supplies the User2, and
 * resourceProvider supplies the MoneyFormatter2 that is passed to the presenter.
 */
public final class CoreJaldelinComposeDependencies {
    public final javax.inject.Provider<User2> analyticsProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<MoneyFormatter2> resourceProvider;
    /**
     * Despite its name this is a StateFactory; the compose factory casts its get() value to
     * PfResultHandler, which throws ClassCastException on a mismatched binding.
     */
    public final StateFactory presenterProvider;

    public CoreJaldelinComposeDependencies(StateFactory stateFactory, javax.inject.Provider<Context> provider2, javax.inject.Provider<User2> provider22, javax.inject.Provider<MoneyFormatter2> provider23) {
        this.presenterProvider = stateFactory;
        this.contextProvider = provider2;
        this.analyticsProvider = provider22;
        this.resourceProvider = provider23;
    }
}
