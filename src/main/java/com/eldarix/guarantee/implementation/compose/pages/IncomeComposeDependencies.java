package com.eldarix.guarantee.implementation.compose.pages;

import io.reactivex.rxjava3.core.Scheduler;
import app.money.MoneyFormatter2;
import app.onboarding.state.StateFactory;

/**
 * Holds what IncomeComposeStoreFactoryProvider needs to build each IncomeComposeStore.
 */
public final class IncomeComposeDependencies {

    public final StateFactory dependency;
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<Scheduler> mainScheduler;
    public final xw.a_2<MoneyFormatter2> repository;
    public final Ou.b_2 navigator;

    public IncomeComposeDependencies(
            Ou.b_2 locale,
            StateFactory dependency,
            xw.a_2 ioScheduler,
            xw.a_2 mainScheduler,
            xw.a_2 repository) {
        this.dependency = dependency;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.repository = repository;
        // navigator is filled from the first parameter, locale, and the store factory casts its
        // get() result to LocaleProvider.
        this.navigator = locale;
    }
}
