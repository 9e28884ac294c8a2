/*
 * Holds the providers needed to assemble an AddIncomeViewModel: two schedulers, an
 * ErrorToastHandler provider and a user service factory. It only stores them, and LoaderFactory
 * resolves each one when it creates a view model.
 */
package app.income.addincome;

import app.di.providers.UserV2ServiceFactory;
import app.network.core.ErrorToastHandler;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;

public final class LoaderDependencies {
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    /**
     * This provider yields the ErrorToastHandler that the view model receives.
     */
    public final Provider<ErrorToastHandler> sessionProvider;
    /**
     * LoaderFactory casts this factory's result to ItemSource.
     */
    public final UserV2ServiceFactory analyticsProvider;

    public LoaderDependencies(Provider ioScheduler, Provider mainScheduler, Provider sessionProvider, UserV2ServiceFactory userV2ServiceFactory) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = userV2ServiceFactory;
    }
}
