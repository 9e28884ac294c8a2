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

/**
 * Creates a new details page on each createView call and calls get() once on every provider.
 */
public final class SavingsRecurringDepositDetailsPageFactory implements ViewCreator {
    public final Ou.h_2 analyticsProvider;
    public final xw.a_2<AccountHolder> clockProvider;
    public final Ou.b_2 formatterProvider;
    public final Ou.h_2 gatewayProvider;
    public final Ou.h_2 localeProvider;
    public final xw.a_2<com.squareup.leakcanary.RefWatcher> resourcesProvider;
    public final Ou.h_2 schedulerProvider;
    public final Ou.h_2 sessionProvider;

    public SavingsRecurringDepositDetailsPageFactory(Ou.h_2 sessionProvider, xw.a_2 clockProvider, Ou.h_2 gatewayProvider, Ou.h_2 schedulerProvider, Ou.h_2 localeProvider, Ou.b_2 formatterProvider, xw.a_2 resourcesProvider, Ou.h_2 analyticsProvider) {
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
        // Each argument's type is set by its position, not by the field name. sessionProvider
        // gives the MoneyFormatter2, clockProvider the AccountHolder, gatewayProvider the
        // NavigationHost, schedulerProvider the DialogCallbacks, localeProvider the
        // DepositPresenter, formatterProvider the tracker, and analyticsProvider the Locale. A
        // value of the wrong type throws ClassCastException.
        return new SavingsRecurringDepositDetailsPage(context, attributeSet, (MoneyFormatter2) this.sessionProvider.get(), (AccountHolder) this.clockProvider.get(), (NavigationHost) this.gatewayProvider.get(), (DialogCallbacks) this.schedulerProvider.get(), (DepositPresenter) this.localeProvider.get(), (CombinedAnalyticsTracker) this.formatterProvider.get(), this.resourcesProvider.get(), (Locale) this.analyticsProvider.get());
    }
}
