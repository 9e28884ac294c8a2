/*
 * Builds a SavingsAccountDetailsPage on demand. Each createView call calls get on each of the
 * seven providers, casts each result to the type that the page constructor expects, and passes the
 * results along with the context and attribute set. Every provider except the view model one is a
 * raw Provider. A provider bound to the wrong type therefore goes unnoticed at construction and
 * only fails at createView with a ClassCastException.
 */
package app.savings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.savings.implementation.SavingsAccountDetailsPage;
import dagger.internal.Provider;
import app.bottomsheet.DialogCallbacks;
import app.money.MoneyFormatter2;
import navigation3.NavigationHost;
import inflater.ViewCreator;

import java.util.Locale;

public final class SavingsAccountDetailsPageFactory implements ViewCreator {

    public final Provider moneyFormatterProvider;
    public final Provider navigationHostProvider;
    public final Provider coordinatorProvider;
    public final Provider analyticsTrackerProvider;
    public final Provider dialogCallbacksProvider;
    /**
     * Typed as providing RefWatcher, which is what the page constructor takes in this argument
     * slot.
     */
    public final Provider<com.squareup.leakcanary.RefWatcher> viewModelProvider;
    public final Provider localeProvider;

    /**
     * The parameter order differs from the field order: the analytics tracker comes first and
     * locale comes before the view model. Several parameters share the type Provider, so
     * swapping two of them compiles but wires the wrong dependency.
     */
    public SavingsAccountDetailsPageFactory(Provider analyticsTracker, Provider moneyFormatter, Provider navigationHost, Provider coordinator, Provider dialogCallbacks, Provider locale, Provider viewModelProvider) {
        this.moneyFormatterProvider = moneyFormatter;
        this.navigationHostProvider = navigationHost;
        this.coordinatorProvider = coordinator;
        this.analyticsTrackerProvider = analyticsTracker;
        this.dialogCallbacksProvider = dialogCallbacks;
        this.viewModelProvider = viewModelProvider;
        this.localeProvider = locale;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Providers are read in field order, not in constructor parameter order, so any work done
        // inside get happens in this sequence.
        Object moneyFormatter = this.moneyFormatterProvider.get();
        Object navigationHost = this.navigationHostProvider.get();
        Object coordinator = this.coordinatorProvider.get();
        Object analyticsTracker = this.analyticsTrackerProvider.get();
        Object dialogCallbacks = this.dialogCallbacksProvider.get();
        Object viewModel = this.viewModelProvider.get();
        Object locale = this.localeProvider.get();
        // The argument order must match the page constructor's signature. SavingsSelectCoordinator
        // has no import, so it resolves from this same package.
        return new SavingsAccountDetailsPage(context, attributeSet, (MoneyFormatter2) moneyFormatter, (NavigationHost) navigationHost, (SavingsSelectCoordinator) coordinator, (CombinedAnalyticsTracker) analyticsTracker, (DialogCallbacks) dialogCallbacks, (com.squareup.leakcanary.RefWatcher) viewModel, (Locale) locale);
    }
}
