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

/**
 * Creates a new recurring-deposit list page on each createView call and calls get() once on each
 * provider.
 */
public final class SavingsRecurringDepositListPageFactory implements ViewCreator {
    public final Ou.h_2 analyticsProvider;
    public final Ou.h_2 clockProvider;
    public final Ou.b_2 formatterProvider;
    public final Ou.h_2 gatewayProvider;
    public final Ou.h_2 localeProvider;
    public final Ou.h_2 presenterProvider;
    public final xw.a_2<com.squareup.leakcanary.RefWatcher> resourcesProvider;
    public final Ou.h_2 schedulerProvider;
    public final xw.a_2<AccountHolder> sessionProvider;

    public SavingsRecurringDepositListPageFactory(xw.a_2 sessionProvider, Ou.h_2 clockProvider, Ou.h_2 gatewayProvider, Ou.h_2 schedulerProvider, Ou.h_2 localeProvider, Ou.b_2 formatterProvider, xw.a_2 resourcesProvider, Ou.h_2 analyticsProvider, Ou.h_2 presenterProvider) {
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
        // Each argument's type follows its position, not the field name. sessionProvider gives the
        // AccountHolder, clockProvider the MoneyFormatter2, gatewayProvider the NavigationHost,
        // schedulerProvider the presenter, localeProvider the DialogCallbacks, formatterProvider
        // the tracker, analyticsProvider the SavingsPathFactory, and presenterProvider the Locale.
        return new SavingsRecurringDepositListPage(context, attributeSet, this.sessionProvider.get(), (MoneyFormatter2) this.clockProvider.get(), (NavigationHost) this.gatewayProvider.get(), (RecurringDepositListPresenter) this.schedulerProvider.get(), (DialogCallbacks) this.localeProvider.get(), (CombinedAnalyticsTracker) this.formatterProvider.get(), this.resourcesProvider.get(), (SavingsPathFactory) this.analyticsProvider.get(), (Locale) this.presenterProvider.get());
    }
}
