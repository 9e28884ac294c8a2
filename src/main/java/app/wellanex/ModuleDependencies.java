/*
 * Holds the providers that ModuleFactory reads to build a MibeRaDetailsPresenter: two schedulers,
 * the MoneyFormatter2 provider in analytics, the untyped loanData provider and the User2 provider
 * in authState.
 */
package app.wellanex;

import app.money.MoneyFormatter2;
import app.user2.User2;

import dagger.internal.Provider;


import io.reactivex.rxjava3.core.Scheduler;

public final class ModuleDependencies {
    public final Provider<Scheduler> mainScheduler;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<MoneyFormatter2> analytics;
    public final Provider loanData;
    public final Provider<User2> authState;

    /**
     * The parameter order differs from the field order: loanData comes first, then the schedulers,
     * analytics and authState.
     */
    public ModuleDependencies(Provider loanData, Provider mainScheduler, Provider ioScheduler, Provider analytics, Provider authState) {
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.analytics = analytics;
        this.loanData = loanData;
        this.authState = authState;
    }
}
