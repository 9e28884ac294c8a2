/*
 * Creates the IADorleNexPage view for a layout inflater. It keeps the HomePresenterFactory and
 * several providers. On every inflation createView resolves each provider and passes the results,
 * with the inflater's context and attributes, to the page constructor.
 */
package com.eldarix.superapp.implementation.ca;


import javax.inject.Provider;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import navigation3.NavigationHost;

import inflater.ViewCreator;

public final class DorleNexPageFactory implements ViewCreator {
    public final Provider<DialogCallbacks> analyticsProvider;
    public final dagger.internal.Provider contextProvider;
    public final SessionFactory dependencies;
    public final HomePresenter.HomePresenterFactory presenterFactory;
    public final Provider<NavigationHost> searchProvider;

    public DorleNexPageFactory(SessionFactory sessionFactory, HomePresenter.HomePresenterFactory homePresenterFactory, Provider<DialogCallbacks> provider23, dagger.internal.Provider dependencyProvider, Provider<NavigationHost> provider24) {
        this.dependencies = sessionFactory;
        this.presenterFactory = homePresenterFactory;
        this.analyticsProvider = provider23;
        this.contextProvider = dependencyProvider;
        this.searchProvider = provider24;
    }

    @Override // inflater.ViewCreator
    public View createView(Context context, AttributeSet attributeSet) {
        // The SessionFactory's value is cast to ArrayDispatcher, and any other type throws
        // ClassCastException here.
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.dependencies.get();
        DialogCallbacks dialogCallbacks = this.analyticsProvider.get();
        // The untyped contextProvider must yield a CombinedAnalyticsTracker. The Context given to
        // the page comes from the createView argument instead.
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) this.contextProvider.get();
        NavigationHost navigationHost = this.searchProvider.get();
        // The presenter factory is passed to the page without being called, so no presenter is
        // created here.
        HomePresenter.HomePresenterFactory homePresenterFactory = this.presenterFactory;
        return new IADorleNexPage(context, attributeSet, arrayDispatcher, homePresenterFactory, dialogCallbacks, analyticsTracker, navigationHost);
    }
}
