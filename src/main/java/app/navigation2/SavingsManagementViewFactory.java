/*
 * Builds the savings management page view on demand. Each createView call pulls fresh values from
 * four injected providers, casts them to their concrete types, and hands them, together with the
 * presenter factory, to a new SavingsManagementPageContainer.
 */
package app.navigation2;

import analytics.CombinedAnalyticsTracker;

import com.squareup.leakcanary.RefWatcher;

import dagger.internal.Provider;

import dagger.Lazy;

import navigation3.NavigationHost;

import app.copy.compose.ArrayDispatcher;

import savings.injection.SavingsManagementPresenter;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.savings.v2.implementation.management.ui.SavingsManagementPageContainer;

public final class SavingsManagementViewFactory implements ViewCreator {

    /**
     * Raw Provider; createView casts its result to ArrayDispatcher, so any other type throws
     * ClassCastException at that point.
     */
    public final Provider pageDependencyProvider;
    public final SavingsManagementPresenter.Factory stateProvider;
    /**
     * Raw Provider whose result createView casts to NavigationHost.
     */
    public final Provider navigationHostProvider;
    public final Lazy<RefWatcher> deferredDependency;
    /**
     * Raw Provider whose result createView casts to CombinedAnalyticsTracker.
     */
    public final Provider trackingProvider;

    /**
     * deferredDependency is accepted as a raw Lazy. It must yield a RefWatcher, or
     * the get() in createView fails with a ClassCastException.
     */
    public SavingsManagementViewFactory(Provider pageDependencyProvider,
            SavingsManagementPresenter.Factory stateProvider, Provider navigationHostProvider,
            Lazy deferredDependency, Provider trackingProvider) {
        this.pageDependencyProvider = pageDependencyProvider;
        this.stateProvider = stateProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.deferredDependency = deferredDependency;
        this.trackingProvider = trackingProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Providers are read on every call, not at construction, so each view gets whatever
        // instance a provider yields at that moment.
        ArrayDispatcher pageDependency = (ArrayDispatcher) pageDependencyProvider.get();
        NavigationHost navigationHost = (NavigationHost) navigationHostProvider.get();
        RefWatcher deferred = deferredDependency.get();
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) trackingProvider.get();
        SavingsManagementPresenter.Factory factory = stateProvider;
        return new SavingsManagementPageContainer(context, attributeSet, pageDependency, factory, navigationHost, deferred, tracker);
    }
}
