package app.navigation2;

import analytics.CombinedAnalyticsTracker;

import deferred.DeferredDependency;

import dagger.internal.Provider;

import lazy.LazyValue;

import navigation3.NavigationHost;

import page.PageDependency;

import savings.injection.SavingsManagementPresenter;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.savings.v2.implementation.management.ui.SavingsManagementPageContainer;

/**
 * Builds the savings management page view. Dependencies are pulled from their providers on each
 * createView call, not when the factory is built, so every view gets the providers' current
 * values.
 */
public final class SavingsManagementViewFactory implements ViewCreator {

    public final Provider pageDependencyProvider;
    public final SavingsManagementPresenter.Factory stateProvider;
    public final Provider navigationHostProvider;
    public final LazyValue<DeferredDependency> deferredDependency;
    public final Provider trackingProvider;

    /**
     * deferredDependency is accepted as a raw LazyValue. It must yield a DeferredDependency, or
     * the get() in createView fails with a ClassCastException.
     */
    public SavingsManagementViewFactory(Provider pageDependencyProvider,
            SavingsManagementPresenter.Factory stateProvider, Provider navigationHostProvider,
            LazyValue deferredDependency, Provider trackingProvider) {
        this.pageDependencyProvider = pageDependencyProvider;
        this.stateProvider = stateProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.deferredDependency = deferredDependency;
        this.trackingProvider = trackingProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Each provider result is cast. A provider that holds another type throws
        // ClassCastException here, before any view is built.
        PageDependency pageDependency = (PageDependency) pageDependencyProvider.get();
        NavigationHost navigationHost = (NavigationHost) navigationHostProvider.get();
        DeferredDependency deferred = deferredDependency.get();
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) trackingProvider.get();
        SavingsManagementPresenter.Factory factory = stateProvider;
        return new SavingsManagementPageContainer(context, attributeSet, pageDependency, factory, navigationHost, deferred, tracker);
    }
}
