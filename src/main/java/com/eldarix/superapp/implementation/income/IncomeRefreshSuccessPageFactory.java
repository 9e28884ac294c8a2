/*
 * Creates the IncomeRefreshSuccessPage view for a layout inflater. Each time, createView resolves
 * the RefWatcher, NavigationHost, ArrayDispatcher, LocaleProvider and MoneyFormatter2 providers
 * and builds a new TabsPathFactory. It passes all of them, with the presenter factory, context and
 * attributes, to the page constructor.
 */
package com.eldarix.superapp.implementation.income;


import javax.inject.Provider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import app.input2.LocaleProvider;

import app.telretix.TabsPathFactory;

import app.money.MoneyFormatter2;

import navigation3.NavigationHost;

import inflater.ViewCreator;

public final class IncomeRefreshSuccessPageFactory implements ViewCreator {
    /**
     * Yields a LeakCanary RefWatcher. The Context comes from createView's argument instead.
     */
    public final Provider<com.squareup.leakcanary.RefWatcher> contextProvider;
    public final dagger.internal.Provider dependencies;
    public final IncomeRefreshSuccessPresenter.Factory presenterFactory;
    public final SessionFactory sessionFactory;
    public final Provider<MoneyFormatter2> tracker;
    public final Provider<NavigationHost> viewModelProvider;

    /**
     * Unlike IncomeRefreshPageFactory there is only one dagger.internal.Provider, cast to LocaleProvider in createView.
     * The MoneyFormatter2 provider is stored in the field named tracker.
     */
    public IncomeRefreshSuccessPageFactory(IncomeRefreshSuccessPresenter.Factory factory, Provider<com.squareup.leakcanary.RefWatcher> provider2, Provider<NavigationHost> provider22, SessionFactory sessionFactory, dagger.internal.Provider dependencyProvider, Provider<MoneyFormatter2> provider23) {
        this.presenterFactory = factory;
        this.contextProvider = provider2;
        this.viewModelProvider = provider22;
        this.sessionFactory = sessionFactory;
        this.dependencies = dependencyProvider;
        this.tracker = provider23;
    }

    @Override // inflater.ViewCreator
    public View createView(Context context, AttributeSet attributeSet) {
        // The presenter factory is passed to the page without being called, so no presenter is
        // created here.
        IncomeRefreshSuccessPresenter.Factory factory = this.presenterFactory;
        com.squareup.leakcanary.RefWatcher watcher = this.contextProvider.get();
        NavigationHost navigationHost = this.viewModelProvider.get();
        // The SessionFactory's value must be an ArrayDispatcher, or the cast throws
        // ClassCastException.
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.sessionFactory.get();
        // A new TabsPathFactory is created for each view rather than drawn from a provider.
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        LocaleProvider localeProvider = (LocaleProvider) this.dependencies.get();
        MoneyFormatter2 moneyFormatter = this.tracker.get();
        return new IncomeRefreshSuccessPage(context, attributeSet, factory, watcher, navigationHost, arrayDispatcher, tabsPathFactory, localeProvider, moneyFormatter);
    }
}
