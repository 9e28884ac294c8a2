/*
 * Creates a UniversalSearchPage on each createView call. It passes the presenter factory, a new
 * TabsPathFactory, and values read from ten providers held in fields. Typed dagger Providers are
 * passed directly. The untyped userProvider2 and the four custom provider types have their get
 * results cast, so a value of the wrong type fails only when a view is created. The constructor
 * only stores references.
 */
package com.eldarix.search.implementation.universalsearch;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import dagger.internal.Provider;


import app.featureflags2.ExperimentRegistry;

import app.feed.merchant.SearchLabelProvider;

import app.flow2.ScreenFactoryProvider;

import app.inappbrowser.VirtualCardPresenterProvider;

import app.installment.action.ScreenFactory;

import app.telretix.TabsPathFactory;

import com.squareup.leakcanary.RefWatcher;

import app.shopping.actions2.ShoppingScreenFactory;

import analytics.CombinedAnalyticsTracker;

import inflater.ViewCreator;

import search2.ApplicationSearchProvider;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import navigation3.NavigationHost;

public final class UniversalSearchViewFactory implements ViewCreator {
    public final Provider<DialogCallbacks> accountProvider;
    public final Provider<Activity> activityProvider;
    public final SessionFactory analyticsProvider;
    public final Provider<ExperimentRegistry> feedProvider;
    public final UniversalSearchPresenter.PresenterFactory presenterFactory;
    public final VirtualCardPresenterProvider profileProvider;
    public final Provider<RefWatcher> sessionProvider;
    public final ApplicationSearchProvider suggestionProvider;
    /**
     * A ScreenFactoryProvider, despite the field name; its get result is cast to ScreenFactory.
     */
    public final ScreenFactoryProvider trackerProvider;
    /**
     * Typed as NavigationHost; its value is the page's first argument after ctx and attrs.
     */
    public final Provider<NavigationHost> userProvider;
    /**
     * Untyped; its value is cast to CombinedAnalyticsTracker in createView.
     */
    public final Provider userProvider2;

    /**
     * Parameters come in a different order from both the fields and the page's arguments. Each is
     * stored by name, so only createView decides the page's argument order.
     */
    public UniversalSearchViewFactory(Provider<NavigationHost> userProvider3, VirtualCardPresenterProvider profileProvider2, ScreenFactoryProvider trackerProvider2, Provider<DialogCallbacks> accountProvider2, UniversalSearchPresenter.PresenterFactory presenterFactory2, Provider userProvider22, Provider<RefWatcher> sessionProvider2, ApplicationSearchProvider suggestionProvider2, SessionFactory analyticsProvider2, Provider<ExperimentRegistry> feedProvider2, Provider<Activity> activityProvider2) {
        this.userProvider = userProvider3;
        this.profileProvider = profileProvider2;
        this.trackerProvider = trackerProvider2;
        this.accountProvider = accountProvider2;
        this.presenterFactory = presenterFactory2;
        this.userProvider2 = userProvider22;
        this.sessionProvider = sessionProvider2;
        this.suggestionProvider = suggestionProvider2;
        this.analyticsProvider = analyticsProvider2;
        this.feedProvider = feedProvider2;
        this.activityProvider = activityProvider2;
    }

    @Override
    public final View createView(Context ctx, AttributeSet attrs) {
        // Five arguments come through casts: ShoppingScreenFactory, ScreenFactory,
        // CombinedAnalyticsTracker, SearchLabelProvider and ArrayDispatcher. Pairing the wrong
        // provider with one of these casts still compiles and fails only here, with
        // ClassCastException.
        return new UniversalSearchPage(ctx, attrs, this.userProvider.get(), (ShoppingScreenFactory) this.profileProvider.get(), (ScreenFactory) this.trackerProvider.get(), this.accountProvider.get(), this.presenterFactory, (CombinedAnalyticsTracker) this.userProvider2.get(), this.sessionProvider.get(), new TabsPathFactory(), (SearchLabelProvider) this.suggestionProvider.get(), (ArrayDispatcher) this.analyticsProvider.get(), this.feedProvider.get(), this.activityProvider.get());
    }
}
