/*
 * Holds seven injected providers: an AccountHolder, an untyped navigator, an
 * EligibleInstrumentsSource, a SavingsPathFactory, a SavingsLoader and two Schedulers. Nothing in
 * this class reads them.
 */
package app.savings;

import app.savings.instruments.AccountHolder;
import app.savings.instruments.EligibleInstrumentsSource;
import app.savings.instruments.SavingsLoader;
import app.savings.instruments.SavingsPathFactory;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;

public final class SavingsPresenterFactory {
    public final Provider<AccountHolder> interactorProvider;
    public final Provider navigatorProvider;
    public final Provider<EligibleInstrumentsSource> stateProvider;
    public final Provider<SavingsPathFactory> repositoryProvider;
    public final Provider<SavingsLoader> serviceProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    /**
     * Arguments arrive as navigator, interactor, state, repository, service, io, main, unlike the
     * field order. The raw parameters are not type-checked, so a swapped pair still compiles and
     * shows up only as a ClassCastException where a value is used.
     */
    public SavingsPresenterFactory(Provider navigatorProvider, Provider interactorProvider, Provider stateProvider, Provider repositoryProvider, Provider serviceProvider, Provider ioSchedulerProvider, Provider mainSchedulerProvider) {
        this.interactorProvider = interactorProvider;
        this.navigatorProvider = navigatorProvider;
        this.stateProvider = stateProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }
}
