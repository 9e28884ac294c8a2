package com.eldarix.superapp.implementation.income;

import Ou.b_2;

import xw.a_2;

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
    public final a_2<DialogCallbacks> analyticsProvider;
    public final a_2<com.squareup.leakcanary.RefWatcher> contextProvider;
    public final b_2 dependencies;
    public final IncomeRefreshPresenter.Factory presenterFactory;
    public final SessionFactory sessionFactory;
    public final b_2 tracker;
    public final a_2<NavigationHost> viewModelProvider;

    /**
     * The two b_2 arguments are easy to swap. The first becomes dependencies and must yield a
     * LocaleProvider; the second becomes tracker and must yield a CombinedAnalyticsTracker. A swap
     * compiles but fails in createView.
     */
    public IncomeRefreshPageFactory(IncomeRefreshPresenter.Factory factory, a_2<com.squareup.leakcanary.RefWatcher> provider2, a_2<NavigationHost> provider22, SessionFactory sessionFactory, b_2 dependencyProvider, a_2<DialogCallbacks> provider23, b_2 dependencyProvider2) {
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
        // Field names do not match their contents: contextProvider supplies the watcher,
        // viewModelProvider the NavigationHost and analyticsProvider the DialogCallbacks. All are
        // read on every call.
        IncomeRefreshPresenter.Factory factory = this.presenterFactory;
        com.squareup.leakcanary.RefWatcher watcher = this.contextProvider.get();
        NavigationHost navigationHost = this.viewModelProvider.get();
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.sessionFactory.get();
        LocaleProvider localeProvider = (LocaleProvider) this.dependencies.get();
        DialogCallbacks dialogCallbacks = this.analyticsProvider.get();
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) this.tracker.get();
        return new IncomeRefreshPage(context, attributeSet, factory, watcher, navigationHost, arrayDispatcher, localeProvider, dialogCallbacks, analyticsTracker);
    }
}
