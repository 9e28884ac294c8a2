/*
 * Creates the savings transaction list page for an inflater from the context, the attribute set,
 * eight injected objects and one LoanPathFactoryImpl built directly. The TransactionsPresenter it
 * passes is the type SavingsServiceProvider builds for kind 0. Every createView call reads each
 * provider again and builds a new loan path factory, so this class shares no instance across
 * views.
 */
package savings.transactions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.money.MoneyFormatter2;
import app.bottomsheet.DialogCallbacks;
import app.savings.instruments.CallbackPathFactory;
import analytics.CombinedAnalyticsTracker;
import navigation3.NavigationHost;
import loans.paths.LoanPathFactory;

import com.eldarix.savings.implementation.transactions.SavingsTransactionListPage;

import java.util.Locale;

import inflater.ViewCreator;

public final class SavingsTransactionListPageFactory implements ViewCreator {
    public final dagger.internal.Provider analyticsProvider;
    public final dagger.internal.Provider clockProvider;
    public final dagger.internal.Provider listProvider;
    public final dagger.internal.Provider localeProvider;
    public final dagger.internal.Provider presenterModule;
    public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> resourcesProvider;
    public final dagger.internal.Provider serviceProvider;
    public final dagger.internal.Provider sessionProvider;

    /**
     * The constructor order matches the order createView reads the providers, so the nth argument
     * feeds the nth page parameter after the context and attribute set.
     */
    public SavingsTransactionListPageFactory(dagger.internal.Provider sessionProvider, dagger.internal.Provider localeProvider, dagger.internal.Provider clockProvider, dagger.internal.Provider listProvider, dagger.internal.Provider serviceProvider, dagger.internal.Provider analyticsProvider, javax.inject.Provider resourcesProvider, dagger.internal.Provider presenterModule) {
        this.sessionProvider = sessionProvider;
        this.localeProvider = localeProvider;
        this.clockProvider = clockProvider;
        this.listProvider = listProvider;
        this.serviceProvider = serviceProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = resourcesProvider;
        this.presenterModule = presenterModule;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Mapping by cast: sessionProvider gives the MoneyFormatter2, localeProvider the Locale,
        // clockProvider the NavigationHost, listProvider the TransactionsPresenter,
        // serviceProvider the DialogCallbacks, analyticsProvider the CombinedAnalyticsTracker,
        // resourcesProvider the RefWatcher and presenterModule the CallbackPathFactory. A
        // mismatched type fails with ClassCastException, and the loan path factory is always
        // passed last.
        return new SavingsTransactionListPage(context, attributeSet, (MoneyFormatter2) this.sessionProvider.get(), (Locale) this.localeProvider.get(), (NavigationHost) this.clockProvider.get(), (TransactionsPresenter) this.listProvider.get(), (DialogCallbacks) this.serviceProvider.get(), (CombinedAnalyticsTracker) this.analyticsProvider.get(), this.resourcesProvider.get(), (CallbackPathFactory) this.presenterModule.get(), new app.loans.ui3.LoanPathFactoryImpl());
    }
}
