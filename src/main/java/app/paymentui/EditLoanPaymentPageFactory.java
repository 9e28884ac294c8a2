/*
 * Creates EditLoanPaymentPage views for an inflater. Each createView call pulls a locale, money
 * formatter, analytics tracker, navigation host and RefWatcher from the five stored providers. It
 * passes them, with the context and attributes, to the page constructor. The providers are set
 * once at construction and the final fields are never replaced.
 */
package app.paymentui;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.money.MoneyFormatter2;

import com.eldarix.payment.implementation.loans.EditLoanPaymentPage;

import inflater.ViewCreator;

import dagger.internal.Provider;

import navigation3.NavigationHost;


import com.squareup.leakcanary.RefWatcher;

import java.util.Locale;

public final class EditLoanPaymentPageFactory implements ViewCreator {
    public final Provider<MoneyFormatter2> configProvider;
    /**
     * This provider is untyped; createView casts its value to CombinedAnalyticsTracker.
     */
    public final Provider contextProvider;
    public final Provider<NavigationHost> analyticsProvider;
    public final Provider<RefWatcher> trackerProvider;
    public final Provider<Locale> localeProvider;

    /**
     * Parameter order differs from field order. Callers must pass the tracker provider first, then
     * locale, formatter, navigation host and RefWatcher, or the generic provider types may let a
     * swap through.
     */
    public EditLoanPaymentPageFactory(Provider contextProvider, Provider<Locale> localeProvider, Provider<MoneyFormatter2> configProvider, Provider<NavigationHost> analyticsProvider, Provider<RefWatcher> trackerProvider) {
        this.localeProvider = localeProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // get() runs on every provider for each view. The Provider result is cast to
        // CombinedAnalyticsTracker and throws ClassCastException if it is anything else.
        return new EditLoanPaymentPage(context, attributeSet, this.localeProvider.get(), this.configProvider.get(), (CombinedAnalyticsTracker) this.contextProvider.get(), this.analyticsProvider.get(), this.trackerProvider.get());
    }
}
