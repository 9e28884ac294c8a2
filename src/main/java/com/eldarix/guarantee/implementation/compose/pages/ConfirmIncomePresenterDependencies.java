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

    public final xw.a_2<MoneyFormatter2> repository;

    public final xw.a_2<Locale> locale;

    public final xw.a_2<Scheduler> ioScheduler;

    public final xw.a_2<Scheduler> mainScheduler;

    /**
     * appDependencies fills dependency and moneyFormatter fills repository. The four raw xw.a_2
     * arguments are matched by position only, and both schedulers share one type.
     */
    public ConfirmIncomePresenterDependencies(
            StateFactory appDependencies,
            xw.a_2 moneyFormatter,
            xw.a_2 locale,
            xw.a_2 ioScheduler,
            xw.a_2 mainScheduler) {
        this.dependency = appDependencies;
        this.repository = moneyFormatter;
        this.locale = locale;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
