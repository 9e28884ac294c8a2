package app.loans.ui3;

import app.core.SchedulerProvider;
import app.loans.repayment.ObservableRefreshable;
import app.loans.repayment.Refreshable;

import app.savings5.ObjectProvider;
import app.savings5.ProviderRef;

public final class LoanItemPresenterProvider implements ObjectProvider {
    public final ProviderRef sessionProvider;
    public final inject.Provider2<Refreshable> repositoryProvider;
    public final inject.Provider2<ObservableRefreshable> statusProvider;

    /**
     * The ProviderRef must yield a SchedulerProvider, because get() casts it. The observable
     * provider is passed before the refreshable one.
     */
    public LoanItemPresenterProvider(ProviderRef providerRef, inject.Provider2 observableProvider, inject.Provider2 refreshableProvider) {
        this.statusProvider = observableProvider;
        this.repositoryProvider = refreshableProvider;
        this.sessionProvider = providerRef;
    }

    @Override
    public final Object get() {
        ObservableRefreshable observableRefreshable = this.statusProvider.get();
        Refreshable refreshable = this.repositoryProvider.get();
        SchedulerProvider sessionFactory = (SchedulerProvider) this.sessionProvider.get();
        // A new status provider is built on every call.
        LoansStatusProvider statusProvider = new LoansStatusProvider(observableRefreshable, refreshable, sessionFactory);
        return statusProvider;
    }
}
