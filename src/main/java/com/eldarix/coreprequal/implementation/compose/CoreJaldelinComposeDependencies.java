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
    public final xw.a_2<User2> analyticsProvider;
    public final xw.a_2<Context> contextProvider;
    public final xw.a_2<MoneyFormatter2> resourceProvider;
    public final StateFactory presenterProvider;

    public CoreJaldelinComposeDependencies(StateFactory stateFactory, xw.a_2<Context> provider2, xw.a_2<User2> provider22, xw.a_2<MoneyFormatter2> provider23) {
        this.presenterProvider = stateFactory;
        this.contextProvider = provider2;
        this.analyticsProvider = provider22;
        this.resourceProvider = provider23;
    }
}
