package app.savings;

import app.savings.instruments.AccountHolder;
import app.savings.instruments.EligibleInstrumentsSource;
import app.savings.instruments.SavingsLoader;
import app.savings.instruments.SavingsPathFactory;

import io.reactivex.rxjava3.core.Scheduler;

import app.savings5.DependencyProvider;

/**
 * Only stores providers. Nothing in this class reads from them.
 */
public final class SavingsPresenterFactory {
    public final inject.Provider2<AccountHolder> interactorProvider;
    public final DependencyProvider navigatorProvider;
    public final inject.Provider2<EligibleInstrumentsSource> stateProvider;
    public final inject.Provider2<SavingsPathFactory> repositoryProvider;
    public final inject.Provider2<SavingsLoader> serviceProvider;
    public final inject.Provider2<Scheduler> ioSchedulerProvider;
    public final inject.Provider2<Scheduler> mainSchedulerProvider;

    /**
     * navigatorProvider comes first here, though it is the second field. Both scheduler providers
     * have the same type, so only position tells io (sixth) from main (seventh).
     */
    public SavingsPresenterFactory(DependencyProvider navigatorProvider, inject.Provider2 interactorProvider, inject.Provider2 stateProvider, inject.Provider2 repositoryProvider, inject.Provider2 serviceProvider, inject.Provider2 ioSchedulerProvider, inject.Provider2 mainSchedulerProvider) {
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }
}
