/*
 * Builds the value prop screen as an Android view. createView takes one value from each of four
 * providers, casts the two untyped ones, and passes them with the shared presenter factory to a
 * new IntroToMoneyValuePropPageContainer. The providers are read on every call, so each view gets
 * freshly fetched values.
 */
package com.eldarix.savings.v2.implementation.onboarding.ui;

import app.copy.compose.ArrayDispatcher;
import app.network.core.ErrorToastHandler;
import navigation3.NavigationHost;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;

public final class ValuePropPageFactory implements ViewCreator {
    /**
     * Untyped; createView reads its value as a NavigationHost.
     */
    public final dagger.internal.Provider loggerProvider;
    public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> viewModelProvider;
    public final IntroToMoneyValuePropPresenter.PresenterFactory presenterFactory;
    /**
     * Untyped; createView reads its value as an ArrayDispatcher.
     */
    public final dagger.internal.Provider themeProvider;
    public final javax.inject.Provider<ErrorToastHandler> serviceProvider;

    public ValuePropPageFactory(
            dagger.internal.Provider loggerProvider,
            javax.inject.Provider<com.squareup.leakcanary.RefWatcher> viewModelProvider,
            IntroToMoneyValuePropPresenter.PresenterFactory presenterFactory,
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
        // A provider that yields another type makes this cast, or the ArrayDispatcher cast below,
        // throw before the view exists.
        NavigationHost logger = (NavigationHost) loggerProvider.get();
        com.squareup.leakcanary.RefWatcher scheduler = viewModelProvider.get();
        ArrayDispatcher stringStore = (ArrayDispatcher) themeProvider.get();
        ErrorToastHandler service = serviceProvider.get();
        IntroToMoneyValuePropPresenter.PresenterFactory dependencies = presenterFactory;
        // The presenter factory is passed before the string store, which differs from the order of
        // the fields.
        return new com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPageContainer(context, attrs, logger, scheduler, dependencies, stringStore, service);
    }
}
