package app.paymentui;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.money.MoneyFormatter2;

import com.eldarix.payment.implementation.loans.EditLoanPaymentPage;

import inflater.ViewCreator;

import app.savings5.DependencyProvider;

import navigation3.NavigationHost;

import inject.Provider2;

import com.squareup.leakcanary.RefWatcher;

import java.util.Locale;

/**
 * Builds an EditLoanPaymentPage from injected providers. Field names do not match the types they
 * hold, for example configProvider supplies a MoneyFormatter2, so wire by type, not by name.
 */
public final class EditLoanPaymentPageFactory implements ViewCreator {
    public final Provider2<MoneyFormatter2> configProvider;
    public final DependencyProvider contextProvider;
    public final Provider2<NavigationHost> analyticsProvider;
    public final Provider2<RefWatcher> trackerProvider;
    public final Provider2<Locale> localeProvider;

    public EditLoanPaymentPageFactory(DependencyProvider contextProvider, Provider2<Locale> localeProvider, Provider2<MoneyFormatter2> configProvider, Provider2<NavigationHost> analyticsProvider, Provider2<RefWatcher> trackerProvider) {
        this.localeProvider = localeProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // get() runs on every provider for each view. The DependencyProvider result is cast to
        // CombinedAnalyticsTracker and throws ClassCastException if it is anything else.
        return new EditLoanPaymentPage(context, attributeSet, this.localeProvider.get(), this.configProvider.get(), (CombinedAnalyticsTracker) this.contextProvider.get(), this.analyticsProvider.get(), this.trackerProvider.get());
    }
}
