/*
 * Creates the IncomeRefreshPage view for a layout inflater. It stores the presenter factory and
 * providers for a RefWatcher, NavigationHost, ArrayDispatcher, LocaleProvider, DialogCallbacks and
 * analytics tracker. On every call createView resolves each one and passes them, with the context
 * and attributes, to the page constructor.
 */
package com.eldarix.superapp.implementation.income;


import javax.inject.Provider;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import app.input2.LocaleProvider;

import navigation3.NavigationHost;

import inflater.ViewCreator;

public final class IncomeRefreshPageFactory implements ViewCreator {
    public final Provider<DialogCallbacks> analyticsProvider;
    /**
     * Yields a LeakCanary RefWatcher. The Context comes from createView's argument instead.
     */
    public final Provider<com.squareup.leakcanary.RefWatcher> contextProvider;
    public final dagger.internal.Provider dependencies;
    public final IncomeRefreshPresenter.Factory presenterFactory;
    public final SessionFactory sessionFactory;
    public final dagger.internal.Provider tracker;
    /**
     * Yields the NavigationHost handed to the page.
     */
    public final Provider<NavigationHost> viewModelProvider;

    /**
     * The two dagger.internal.Provider arguments are easy to swap. The first becomes dependencies and must yield a
     * LocaleProvider; the second becomes tracker and must yield a CombinedAnalyticsTracker. A swap
     * compiles but fails in createView.
     */
    public IncomeRefreshPageFactory(IncomeRefreshPresenter.Factory factory, Provider<com.squareup.leakcanary.RefWatcher> provider2, Provider<NavigationHost> provider22, SessionFactory sessionFactory, dagger.internal.Provider dependencyProvider, Provider<DialogCallbacks> provider23, dagger.internal.Provider dependencyProvider2) {
        this.presenterFactory = factory;
        this.contextProvider = provider2;
        this.viewModelProvider = provider22;
        this.sessionFactory = sessionFactory;
        this.analyticsProvider = provider23;
        this.dependencies = dependencyProvider;
        this.tracker = dependencyProvider2;
    }

    @Override // inflater.ViewCreator
    public View createView(Context context, AttributeSet attributeSet) {
        // The presenter factory is passed to the page without being called, so no presenter is
        // created here.
        IncomeRefreshPresenter.Factory factory = this.presenterFactory;
        com.squareup.leakcanary.RefWatcher watcher = this.contextProvider.get();
        NavigationHost navigationHost = this.viewModelProvider.get();
        // The SessionFactory's value is cast to ArrayDispatcher, so it must produce one.
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.sessionFactory.get();
        LocaleProvider localeProvider = (LocaleProvider) this.dependencies.get();
        // analyticsProvider supplies DialogCallbacks. The analytics tracker comes from the untyped
        // tracker field below.
        DialogCallbacks dialogCallbacks = this.analyticsProvider.get();
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) this.tracker.get();
        return new IncomeRefreshPage(context, attributeSet, factory, watcher, navigationHost, arrayDispatcher, localeProvider, dialogCallbacks, analyticsTracker);
    }
}
