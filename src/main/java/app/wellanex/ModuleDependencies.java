package app.wellanex;

import app.money.MoneyFormatter2;
import app.user2.User2;

import app.savings5.DependencyProvider;

import inject.Provider2;

import io.reactivex.rxjava3.core.Scheduler;

public final class ModuleDependencies {
    public final Provider2<Scheduler> mainScheduler;
    public final Provider2<Scheduler> ioScheduler;
    /**
     * Field names differ from what they supply. analytics yields the money formatter, loanData the
     * analytics tracker, and authState the user.
     */
    public final Provider2<MoneyFormatter2> analytics;
    public final DependencyProvider loanData;
    public final Provider2<User2> authState;

    /**
     * loanData comes first here but fourth in the field list, so check argument order at call
     * sites.
     */
    public ModuleDependencies(DependencyProvider loanData, Provider2 mainScheduler, Provider2 ioScheduler, Provider2 analytics, Provider2 authState) {
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.analytics = analytics;
        this.loanData = loanData;
        this.authState = authState;
    }
}
