package app.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.savings5.DependencyProvider;

import inflater.ViewCreator;

import analytics.CombinedAnalyticsTracker;
import navigation3.NavigationHost;

import com.eldarix.loans.implementation.envelope.RefundMatchingEnvelopePage;

import com.squareup.leakcanary.RefWatcher;

/**
 * Creates RefundMatchingEnvelopePage views during inflation. Each page gets the inflation context
 * and attributes along with its injected collaborators.
 */
public final class RefundMatchingEnvelopePageInflater implements ViewCreator {
    public final DependencyProvider navigatorProvider;
    public final RefundMatchingEnvelopeStateFactory dependencyFactory;
    public final inject.Provider2<Activity> activityProvider;
    public final inject.Provider2<NavigationHost> themeProvider;
    public final inject.Provider2<RefWatcher> viewModelProvider;

    public RefundMatchingEnvelopePageInflater(DependencyProvider navigatorProvider, RefundMatchingEnvelopeStateFactory dependencyFactory, inject.Provider2<Activity> activityProvider, inject.Provider2<NavigationHost> themeProvider, inject.Provider2<RefWatcher> viewModelProvider) {
        this.navigatorProvider = navigatorProvider;
        this.dependencyFactory = dependencyFactory;
        this.activityProvider = activityProvider;
        this.themeProvider = themeProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // The state factory builds a new RefundEnvelopeDependencies bundle for every page.
        // navigatorProvider must supply a CombinedAnalyticsTracker, or the cast throws.
        return new RefundMatchingEnvelopePage(context, attributeSet, (CombinedAnalyticsTracker) this.navigatorProvider.get(), (RefundEnvelopeDependencies) this.dependencyFactory.get(), this.activityProvider.get(), this.themeProvider.get(), this.viewModelProvider.get());
    }
}
