/*
 * Builds the deposit prompt screen as an Android view. createView takes one value from each of
 * four providers, casts the two untyped ones, and passes them with the shared presenter factory to
 * a new DepositPromptPageContainer. The providers are read on every createView call, so each view
 * receives freshly fetched values, while the presenter factory is the same object for every view.
 */
package com.eldarix.savings.v2.implementation.onboarding.ui;

import app.copy.compose.ArrayDispatcher;
import app.network.core.ErrorToastHandler;
import navigation3.NavigationHost;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;

public final class DepositPromptPageFactory implements ViewCreator {
    /**
     * Untyped; createView reads its value as a NavigationHost.
     */
    public final dagger.internal.Provider loggerProvider;
    public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> viewModelProvider;
    public final DepositPromptPresenter.DepositPromptPresenterFactory presenterFactory;
    /**
     * Untyped; createView reads its value as an ArrayDispatcher.
     */
    public final dagger.internal.Provider themeProvider;
    public final javax.inject.Provider<ErrorToastHandler> serviceProvider;

    public DepositPromptPageFactory(
            dagger.internal.Provider loggerProvider,
            javax.inject.Provider<com.squareup.leakcanary.RefWatcher> viewModelProvider,
            DepositPromptPresenter.DepositPromptPresenterFactory presenterFactory,
            dagger.internal.Provider themeProvider,
            javax.inject.Provider<ErrorToastHandler> serviceProvider) {
        this.loggerProvider = loggerProvider;
        this.viewModelProvider = viewModelProvider;
        this.presenterFactory = presenterFactory;
        this.themeProvider = themeProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // If loggerProvider does not yield a NavigationHost, or themeProvider an ArrayDispatcher,
        // a ClassCastException is thrown here, before any view is built.
        NavigationHost logger = (NavigationHost) loggerProvider.get();
        com.squareup.leakcanary.RefWatcher scheduler = viewModelProvider.get();
        ArrayDispatcher stringStore = (ArrayDispatcher) themeProvider.get();
        ErrorToastHandler service = serviceProvider.get();
        DepositPromptPresenter.DepositPromptPresenterFactory dependencies = presenterFactory;
        // The presenter factory is passed before the string store, which differs from the order of
        // the fields.
        return new com.eldarix.savings.v2.implementation.onboarding.ui.DepositPromptPageContainer(context, attrs, logger, scheduler, dependencies, stringStore, service);
    }
}
