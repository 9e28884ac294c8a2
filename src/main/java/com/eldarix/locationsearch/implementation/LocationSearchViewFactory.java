/*
 * Produces a LocationSearchPage each time the view layer calls createView. It resolves the
 * session, dialog, experiment, navigation, locale, screen factory, leak watcher and shopping
 * screen factory sources, then passes them with the presenter factory to the page constructor.
 * sessionFactory, screenFactoryProvider and shoppingScreenFactoryProvider have their own
 * provider-like types. Their get() results are cast to ArrayDispatcher, ScreenFactory and
 * ShoppingScreenFactory. The presenter factory is handed over as it is, so no presenter is created
 * here.
 */
package com.eldarix.locationsearch.implementation;

import dagger.internal.Provider;

import com.squareup.leakcanary.RefWatcher;

import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import app.featureflags2.ExperimentRegistry;
import app.flow2.ScreenFactoryProvider;
import app.inappbrowser.VirtualCardPresenterProvider;
import app.input2.LocaleProvider;
import app.installment.action.ScreenFactory;
import app.telretix.TabsPathFactory;
import app.shopping.actions2.ShoppingScreenFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;

import navigation3.NavigationHost;

import mileza.MileZaEduPathProvider;


public final class LocationSearchViewFactory implements ViewCreator {
    public final SessionFactory sessionFactory;
    public final Provider<DialogCallbacks> dialogCallbacksProvider;
    public final Provider<ExperimentRegistry> experimentRegistryProvider;
    public final Provider<NavigationHost> navigationHostProvider;
    public final Provider localeProvider;
    public final ScreenFactoryProvider screenFactoryProvider;
    public final LocationSearchPresenter.Factory presenterFactory;
    public final Provider<RefWatcher> refWatcherProvider;
    /**
     * The field is typed VirtualCardPresenterProvider even though its name says shopping screen
     * factory; createView casts its result to ShoppingScreenFactory.
     */
    public final VirtualCardPresenterProvider shoppingScreenFactoryProvider;

    /**
     * Raw Provider arguments are assigned unchecked to typed fields. A mismatched element type
     * shows up at get() in createView, not here.
     */
    public LocationSearchViewFactory(SessionFactory sessionFactory, Provider dialogCallbacksProvider, Provider experimentRegistryProvider, Provider navigationHostProvider, Provider localeProvider, ScreenFactoryProvider screenFactoryProvider, LocationSearchPresenter.Factory presenterFactory, Provider refWatcherProvider, VirtualCardPresenterProvider shoppingScreenFactoryProvider) {
        this.sessionFactory = sessionFactory;
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.experimentRegistryProvider = experimentRegistryProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.localeProvider = localeProvider;
        this.screenFactoryProvider = screenFactoryProvider;
        this.presenterFactory = presenterFactory;
        this.refWatcherProvider = refWatcherProvider;
        this.shoppingScreenFactoryProvider = shoppingScreenFactoryProvider;
    }

    @Override // inflater.ViewCreator
    public final View createView(Context context, AttributeSet attributeSet) {
        // The sessionFactory result is cast to ArrayDispatcher, which throws ClassCastException at
        // view creation if another type is supplied.
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.sessionFactory.get();
        DialogCallbacks dialogCallbacks = this.dialogCallbacksProvider.get();
        ExperimentRegistry experimentRegistry = this.experimentRegistryProvider.get();
        NavigationHost navigationHost = this.navigationHostProvider.get();
        // TabsPathFactory and MileZaEduPathProvider are created fresh for each page
        // rather than injected, so pages never share them.
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        LocaleProvider localeProvider = (LocaleProvider) this.localeProvider.get();
        // The result is cast to ScreenFactory, so the bound ScreenFactoryProvider must yield that
        // type, or this line throws.
        ScreenFactory screenFactory = (ScreenFactory) this.screenFactoryProvider.get();
        LocationSearchPresenter.Factory factory = this.presenterFactory;
        MileZaEduPathProvider mileZaEduPathProvider = new MileZaEduPathProvider();
        RefWatcher refWatcher = this.refWatcherProvider.get();
        // The argument order must match the LocationSearchPage constructor. The fresh
        // TabsPathFactory follows NavigationHost, and the MileZaEduPathProvider follows the
        // presenter factory. The shopping screen factory is resolved last, inline.
        return new LocationSearchPage(context, attributeSet, arrayDispatcher, dialogCallbacks, experimentRegistry, navigationHost, tabsPathFactory, localeProvider, screenFactory, factory, mileZaEduPathProvider, refWatcher, (ShoppingScreenFactory) this.shoppingScreenFactoryProvider.get());
    }
}
