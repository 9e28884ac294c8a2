/*
 * Creates the recurring deposit list page for an inflater from the context, the attribute set and
 * nine injected objects, all read again on each createView call. One of these objects is a
 * RecurringDepositListPresenter, the type SavingsListPresenterProvider builds. The types come from
 * the casts in createView, not from the field names.
 */
package savings.transactions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.money.MoneyFormatter2;
import app.bottomsheet.DialogCallbacks;
import app.savings.instruments.AccountHolder;
import app.savings.instruments.SavingsPathFactory;
import analytics.CombinedAnalyticsTracker;
import navigation3.NavigationHost;

import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositListPage;

import java.util.Locale;

import inflater.ViewCreator;

public final class SavingsRecurringDepositListPageFactory implements ViewCreator {
    public final dagger.internal.Provider analyticsProvider;
    public final dagger.internal.Provider clockProvider;
    public final dagger.internal.Provider formatterProvider;
    public final dagger.internal.Provider gatewayProvider;
    public final dagger.internal.Provider localeProvider;
    public final dagger.internal.Provider presenterProvider;
    public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> resourcesProvider;
    public final dagger.internal.Provider schedulerProvider;
    /**
     * Typed as AccountHolder, so its value is passed without a cast, unlike the values of the
     * eight raw dagger providers.
     */
    public final javax.inject.Provider<AccountHolder> sessionProvider;

    /**
     * The constructor order matches the order createView reads the providers, so the nth argument
     * feeds the nth page parameter after the context and attribute set.
     */
    public SavingsRecurringDepositListPageFactory(javax.inject.Provider sessionProvider, dagger.internal.Provider clockProvider, dagger.internal.Provider gatewayProvider, dagger.internal.Provider schedulerProvider, dagger.internal.Provider localeProvider, dagger.internal.Provider formatterProvider, javax.inject.Provider resourcesProvider, dagger.internal.Provider analyticsProvider, dagger.internal.Provider presenterProvider) {
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.gatewayProvider = gatewayProvider;
        this.schedulerProvider = schedulerProvider;
        this.localeProvider = localeProvider;
        this.formatterProvider = formatterProvider;
        this.resourcesProvider = resourcesProvider;
        this.analyticsProvider = analyticsProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Mapping by cast: sessionProvider gives the AccountHolder, clockProvider the
        // MoneyFormatter2, gatewayProvider the NavigationHost, schedulerProvider the
        // RecurringDepositListPresenter, localeProvider the DialogCallbacks, formatterProvider the
        // CombinedAnalyticsTracker, resourcesProvider the RefWatcher, analyticsProvider the
        // SavingsPathFactory and presenterProvider the Locale. A provider that returns another
        // type fails with ClassCastException here.
        return new SavingsRecurringDepositListPage(context, attributeSet, this.sessionProvider.get(), (MoneyFormatter2) this.clockProvider.get(), (NavigationHost) this.gatewayProvider.get(), (RecurringDepositListPresenter) this.schedulerProvider.get(), (DialogCallbacks) this.localeProvider.get(), (CombinedAnalyticsTracker) this.formatterProvider.get(), this.resourcesProvider.get(), (SavingsPathFactory) this.analyticsProvider.get(), (Locale) this.presenterProvider.get());
    }
}
