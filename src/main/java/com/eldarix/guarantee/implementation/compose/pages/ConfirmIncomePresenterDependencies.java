package com.eldarix.guarantee.implementation.compose.pages;

import io.reactivex.rxjava3.core.Scheduler;
import java.util.Locale;
import app.money.MoneyFormatter2;
import app.onboarding.state.StateFactory;

/**
 * Dependencies for {@link ConfirmIncomeComposePresenter}.
 */
public final class ConfirmIncomePresenterDependencies {

    public final StateFactory dependency;

    public final javax.inject.Provider<MoneyFormatter2> repository;

    public final javax.inject.Provider<Locale> locale;

    public final javax.inject.Provider<Scheduler> ioScheduler;

    public final javax.inject.Provider<Scheduler> mainScheduler;

    /**
     * appDependencies fills dependency and moneyFormatter fills repository. The four raw javax.inject.Provider
     * arguments are matched by position only, and both schedulers share one type.
     */
    public ConfirmIncomePresenterDependencies(
            StateFactory appDependencies,
            javax.inject.Provider moneyFormatter,
            javax.inject.Provider locale,
            javax.inject.Provider ioScheduler,
            javax.inject.Provider mainScheduler) {
        this.dependency = appDependencies;
        this.repository = moneyFormatter;
        this.locale = locale;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
