/*
 * Dependency-injected view factory for the MileZa education page. createView resolves the
 * NavigationHost, RefWatcher and theme, then builds a MileZaEduPage with them and the stored
 * presenter factory, which is passed through unresolved.
 */
package com.eldarix.superapp.implementation.ui.mileza;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import dagger.internal.Provider;
import navigation3.NavigationHost;
import inflater.ViewCreator;

/**
 * Builds MileZaEduPage views, resolving every provider again on each createView call.
 */
public final class MileZaEduPageFactory implements ViewCreator {
    public final MileZaEduPresenter.PresenterFactory presenterFactory;
    /**
     * Supplies the NavigationHost handed to each page.
     */
    public final Provider<NavigationHost> viewModelProvider;
    /**
     * Supplies the RefWatcher handed to each page.
     */
    public final Provider<com.squareup.leakcanary.RefWatcher> navigatorProvider;
    /**
     * Its get() result is cast to ArrayDispatcher in createView; any other type throws
     * ClassCastException there.
     */
    public final SessionFactory themeProvider;

    public MileZaEduPageFactory(
            MileZaEduPresenter.PresenterFactory presenterFactory,
            Provider<NavigationHost> viewModelProvider,
            Provider<com.squareup.leakcanary.RefWatcher> navigatorProvider,
            SessionFactory themeProvider
    ) {
        this.presenterFactory = presenterFactory;
        this.viewModelProvider = viewModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.themeProvider = themeProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        NavigationHost flowNavigation = this.viewModelProvider.get();
        com.squareup.leakcanary.RefWatcher refWatcher = this.navigatorProvider.get();
        ArrayDispatcher theme = (ArrayDispatcher) this.themeProvider.get();
        // Handed over as-is, so one presenter factory instance serves every page this factory
        // creates; MileZaPresenterFactory in this package is one implementation.
        MileZaEduPresenter.PresenterFactory presenterFactory = this.presenterFactory;

        // Order must match the page constructor: presenter factory, NavigationHost, RefWatcher,
        // theme.
        return new MileZaEduPage(
                context,
                attrs,
                presenterFactory,
                flowNavigation,
                refWatcher,
                theme
        );
    }
}
