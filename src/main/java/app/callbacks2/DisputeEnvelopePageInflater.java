/*
 * Builds a DisputeEnvelopePage each time a view is created from a context and attribute set. Every
 * collaborator is read from its provider at that moment, not cached here. The dependency bundle
 * comes from DisputeEnvelopeStateFactory, so each page gets the new DisputeEnvelopeDependencies
 * that one get call produces.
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

import com.eldarix.loans.implementation.envelope.DisputeEnvelopePage;

import com.squareup.leakcanary.RefWatcher;

public final class DisputeEnvelopePageInflater implements ViewCreator {
    public final Provider navigatorProvider;
    /**
     * Held as the concrete factory type; its get returns Object, which createView casts to
     * DisputeEnvelopeDependencies.
     */
    public final DisputeEnvelopeStateFactory dependencyFactory;
    public final Provider<Activity> activityProvider;
    public final Provider<NavigationHost> themeProvider;
    public final Provider<RefWatcher> viewModelProvider;

    public DisputeEnvelopePageInflater(Provider navigatorProvider, DisputeEnvelopeStateFactory dependencyFactory, Provider<Activity> activityProvider, Provider<NavigationHost> themeProvider, Provider<RefWatcher> viewModelProvider) {
        this.navigatorProvider = navigatorProvider;
        this.dependencyFactory = dependencyFactory;
        this.activityProvider = activityProvider;
        this.themeProvider = themeProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // navigatorProvider is raw, so its value is cast to CombinedAnalyticsTracker, and a
        // provider of another type fails here with ClassCastException.
        return new DisputeEnvelopePage(context, attributeSet, (CombinedAnalyticsTracker) this.navigatorProvider.get(), (DisputeEnvelopeDependencies) this.dependencyFactory.get(), this.activityProvider.get(), this.themeProvider.get(), this.viewModelProvider.get());
    }
}
