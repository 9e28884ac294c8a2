/*
 * Holds the providers IncomeComposeStoreFactoryProvider reads each time it builds an
 * IncomeComposeStore.
 */
package com.eldarix.guarantee.implementation.compose.pages;

import io.reactivex.rxjava3.core.Scheduler;
import app.money.MoneyFormatter2;
import app.onboarding.state.StateFactory;

public final class IncomeComposeDependencies {

    public final StateFactory dependency;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final javax.inject.Provider<MoneyFormatter2> repository;
    public final dagger.internal.Provider navigator;

    /**
     * The first parameter, locale, fills navigator, whose result the store factory casts to
     * LocaleResolver. The three raw javax.inject.Provider parameters are matched by position only,
     * so swapping the schedulers still compiles.
     */
    public IncomeComposeDependencies(
            dagger.internal.Provider locale,
            StateFactory dependency,
            javax.inject.Provider ioScheduler,
            javax.inject.Provider mainScheduler,
            javax.inject.Provider repository) {
        this.dependency = dependency;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.repository = repository;
        this.navigator = locale;
    }
}
