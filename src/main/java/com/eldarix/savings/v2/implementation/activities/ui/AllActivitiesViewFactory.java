/*
 * Creates the AllActivitiesPage view whenever the view inflater asks for one. The constructor
 * stores one presenter factory and five providers. createView resolves the providers on each call
 * and passes their results, along with the context, attributes and factory, to the page. The page
 * therefore receives a way to build its presenter rather than a ready presenter.
 */
package com.eldarix.savings.v2.implementation.activities.ui;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

import app.copy.compose.ArrayDispatcher;
import app.bottomsheet.DialogCallbacks;

import analytics.CombinedAnalyticsTracker;

import navigation3.NavigationHost;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AllActivitiesViewFactory implements ViewCreator {
    public final dagger.internal.Provider apiProvider;
    public final dagger.internal.Provider storageProvider;
    public final dagger.internal.Provider presenterProvider;
    public final dagger.internal.Provider analyticsProvider;
    public final javax.inject.Provider<RefWatcher> sessionProvider;
    public final AllActivitiesPresenter.PresenterFactory pageFactory;

    /**
     * Field names do not follow the parameters: presenterProvider holds the ArrayDispatcher
     * provider, analyticsProvider the NavigationHost one, storageProvider the DialogCallbacks one
     * and apiProvider the analytics tracker one.
     */
    public AllActivitiesViewFactory(AllActivitiesPresenter.PresenterFactory factory, dagger.internal.Provider arrayDispatcherRef, dagger.internal.Provider navigatorRef, dagger.internal.Provider callbacksProviderRef, dagger.internal.Provider analyticsProviderRef, javax.inject.Provider refWatcherRef) {
        this.pageFactory = factory;
        this.presenterProvider = arrayDispatcherRef;
        this.analyticsProvider = navigatorRef;
        this.storageProvider = callbacksProviderRef;
        this.apiProvider = analyticsProviderRef;
        this.sessionProvider = refWatcherRef;
    }

    @Override // inflater.ViewCreator
    public final View createView(Context context, AttributeSet attrs) {
        // Raw dagger providers return Object, so each value is cast; a provider of another type
        // makes createView throw ClassCastException.
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.presenterProvider.get();
        NavigationHost navigationHost = (NavigationHost) this.analyticsProvider.get();
        DialogCallbacks dialogCallbacks = (DialogCallbacks) this.storageProvider.get();
        dagger.internal.Provider dependencyProvider = this.apiProvider;
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) dependencyProvider.get();
        RefWatcher refWatcher = this.sessionProvider.get();
        AllActivitiesPresenter.PresenterFactory factory = this.pageFactory;
        return new AllActivitiesPage(context, attrs, factory, arrayDispatcher, navigationHost, dialogCallbacks, analyticsTracker, refWatcher);
    }
}
