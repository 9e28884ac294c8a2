/*
 * Builds a UniversalSearchCanadaPage when a view is inflated, resolving its collaborators from
 * injected providers at that moment. Each createView call does a fresh get() on every provider and
 * passes the SearchPresenterFactory through unchanged, so the page, not this class, decides when a
 * presenter is made.
 */
package com.eldarix.search.implementation.universalsearch.ca;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.internal.Provider;
import navigation3.NavigationHost;
import inflater.ViewCreator;

public final class UniversalSearchCanadaPageFactory implements ViewCreator {
    /**
     * A raw provider whose value is cast to ArrayDispatcher; eventLoggerProvider is likewise raw
     * and must yield a CombinedAnalyticsTracker.
     */
    public final Provider navigatorProvider;
    public final SearchPresenter.SearchPresenterFactory presenterFactory;
    public final Provider<DialogCallbacks> dialogCallbacksProvider;
    public final Provider eventLoggerProvider;
    public final Provider<NavigationHost> routerProvider;

    public UniversalSearchCanadaPageFactory(Provider navigatorProvider, SearchPresenter.SearchPresenterFactory presenterFactory, Provider<DialogCallbacks> dialogCallbacksProvider, Provider eventLoggerProvider, Provider<NavigationHost> routerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.presenterFactory = presenterFactory;
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // Providers are read in this order on every call; a wrong type from either raw provider
        // throws ClassCastException before any view is built.
        ArrayDispatcher navigator = (ArrayDispatcher) this.navigatorProvider.get();
        DialogCallbacks dialogCallbacks = this.dialogCallbacksProvider.get();
        CombinedAnalyticsTracker eventLogger = (CombinedAnalyticsTracker) this.eventLoggerProvider.get();
        NavigationHost router = this.routerProvider.get();
        SearchPresenter.SearchPresenterFactory presenterFactory = this.presenterFactory;
        return new UniversalSearchCanadaPage(context, attrs, navigator, presenterFactory, dialogCallbacks, eventLogger, router);
    }
}
