/*
 * Creates the recurring deposit details page view for an inflater, passing the context and
 * attribute set along with eight injected objects. Every get() happens inside createView, so each
 * view receives whatever its providers return at that moment. The types come from the casts in
 * createView, not from the field names.
 */
package savings.transactions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.money.MoneyFormatter2;
import app.bottomsheet.DialogCallbacks;
import app.savings.instruments.AccountHolder;
import analytics.CombinedAnalyticsTracker;
import navigation3.NavigationHost;

import com.eldarix.savings.implementation.transactions.SavingsRecurringDepositDetailsPage;

import java.util.Locale;

import inflater.ViewCreator;

public final class SavingsRecurringDepositDetailsPageFactory implements ViewCreator {
    public final dagger.internal.Provider analyticsProvider;
    public final javax.inject.Provider<AccountHolder> clockProvider;
    public final dagger.internal.Provider formatterProvider;
    public final dagger.internal.Provider gatewayProvider;
    public final dagger.internal.Provider localeProvider;
    public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> resourcesProvider;
    public final dagger.internal.Provider schedulerProvider;
    public final dagger.internal.Provider sessionProvider;

    /**
     * The constructor order matches the order createView reads the providers, so the nth argument
     * feeds the nth page parameter after the context and attribute set.
     */
    public SavingsRecurringDepositDetailsPageFactory(dagger.internal.Provider sessionProvider, javax.inject.Provider clockProvider, dagger.internal.Provider gatewayProvider, dagger.internal.Provider schedulerProvider, dagger.internal.Provider localeProvider, dagger.internal.Provider formatterProvider, javax.inject.Provider resourcesProvider, dagger.internal.Provider analyticsProvider) {
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.gatewayProvider = gatewayProvider;
        this.schedulerProvider = schedulerProvider;
        this.localeProvider = localeProvider;
        this.formatterProvider = formatterProvider;
        this.resourcesProvider = resourcesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Mapping by cast: sessionProvider gives the MoneyFormatter2, clockProvider the
        // AccountHolder, gatewayProvider the NavigationHost, schedulerProvider the
        // DialogCallbacks, localeProvider the DepositPresenter, formatterProvider the
        // CombinedAnalyticsTracker, resourcesProvider the RefWatcher and analyticsProvider the
        // Locale. A provider that returns another type fails with ClassCastException here.
        return new SavingsRecurringDepositDetailsPage(context, attributeSet, (MoneyFormatter2) this.sessionProvider.get(), (AccountHolder) this.clockProvider.get(), (NavigationHost) this.gatewayProvider.get(), (DialogCallbacks) this.schedulerProvider.get(), (DepositPresenter) this.localeProvider.get(), (CombinedAnalyticsTracker) this.formatterProvider.get(), this.resourcesProvider.get(), (Locale) this.analyticsProvider.get());
    }
}
