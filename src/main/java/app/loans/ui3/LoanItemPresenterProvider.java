/*
 * A provider that builds a new LoansStatusProvider on every get() from an ObservableRefreshable, a
 * Refreshable and a SchedulerProvider, each pulled from its own injected provider.
 */
package app.loans.ui3;

import app.core.SchedulerProvider;
import app.loans.repayment.ObservableRefreshable;
import app.loans.repayment.Refreshable;

import dagger.internal.Provider;

public final class LoanItemPresenterProvider implements Provider {
    public final Provider sessionProvider;
    public final Provider<Refreshable> repositoryProvider;
    public final Provider<ObservableRefreshable> statusProvider;

    /**
     * The Provider must yield a SchedulerProvider, because get() casts it. The observable
     * provider is passed before the refreshable one.
     */
    public LoanItemPresenterProvider(Provider providerRef, Provider observableProvider, Provider refreshableProvider) {
        this.statusProvider = observableProvider;
        this.repositoryProvider = refreshableProvider;
        this.sessionProvider = providerRef;
    }

    @Override
    public final Object get() {
        ObservableRefreshable observableRefreshable = this.statusProvider.get();
        Refreshable refreshable = this.repositoryProvider.get();
        // Because sessionProvider is raw, a provider of the wrong type fails only here, with a
        // ClassCastException on get(), not when this factory is constructed.
        SchedulerProvider sessionFactory = (SchedulerProvider) this.sessionProvider.get();
        return new LoansStatusProvider(observableRefreshable, refreshable, sessionFactory);
    }
}
