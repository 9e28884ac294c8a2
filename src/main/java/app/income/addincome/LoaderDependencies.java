package app.income.addincome;

import app.di.providers.UserV2ServiceFactory;
import app.network.core.ErrorToastHandler;

import io.reactivex.rxjava3.core.Scheduler;

import providers.Provider2;

public final class LoaderDependencies {
    public final Provider2<Scheduler> ioScheduler;
    public final Provider2<Scheduler> mainScheduler;
    public final Provider2<ErrorToastHandler> sessionProvider;
    public final UserV2ServiceFactory analyticsProvider;

    public LoaderDependencies(Provider2 ioScheduler, Provider2 mainScheduler, Provider2 sessionProvider, UserV2ServiceFactory userV2ServiceFactory) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = userV2ServiceFactory;
    }
}
