/*
 * Constructs a RefundMatchingEnvelopePage for each createView call. The tracker, the refund
 * dependency bundle, activity, navigation host and RefWatcher are each read from their providers
 * at that time, so every page receives whatever those providers return then.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.internal.Provider;

import inflater.ViewCreator;

import analytics.CombinedAnalyticsTracker;
import navigation3.NavigationHost;

import com.eldarix.loans.implementation.envelope.RefundMatchingEnvelopePage;

import com.squareup.leakcanary.RefWatcher;

public final class RefundMatchingEnvelopePageInflater implements ViewCreator {
    public final Provider navigatorProvider;
    /**
     * Concrete factory whose Object result is cast to RefundEnvelopeDependencies; every call
     * yields a newly built bundle.
     */
    public final RefundMatchingEnvelopeStateFactory dependencyFactory;
    public final Provider<Activity> activityProvider;
    public final Provider<NavigationHost> themeProvider;
    public final Provider<RefWatcher> viewModelProvider;

    public RefundMatchingEnvelopePageInflater(Provider navigatorProvider, RefundMatchingEnvelopeStateFactory dependencyFactory, Provider<Activity> activityProvider, Provider<NavigationHost> themeProvider, Provider<RefWatcher> viewModelProvider) {
        this.navigatorProvider = navigatorProvider;
        this.dependencyFactory = dependencyFactory;
        this.activityProvider = activityProvider;
        this.themeProvider = themeProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // navigatorProvider is raw, so its value is cast to CombinedAnalyticsTracker, and a
        // binding of another type surfaces only here, as ClassCastException.
        return new RefundMatchingEnvelopePage(context, attributeSet, (CombinedAnalyticsTracker) this.navigatorProvider.get(), (RefundEnvelopeDependencies) this.dependencyFactory.get(), this.activityProvider.get(), this.themeProvider.get(), this.viewModelProvider.get());
    }
}
