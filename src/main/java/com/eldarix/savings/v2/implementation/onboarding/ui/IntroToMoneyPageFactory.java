/*
 * Builds the intro-to-money screen as an Android view. createView reads one value from each of
 * five providers, casts the untyped ones, and passes them with the shared view model factory to a
 * new IntroToMoneyPageContainer. Unlike the deposit prompt and value prop page factories, it also
 * resolves an analytics tracker for the container. Every provider is read again on each createView
 * call.
 */
package com.eldarix.savings.v2.implementation.onboarding.ui;

import analytics.CombinedAnalyticsTracker;
import app.copy.compose.ArrayDispatcher;
import app.network.core.ErrorToastHandler;
import navigation3.NavigationHost;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;

public final class IntroToMoneyPageFactory implements ViewCreator {
    public final dagger.internal.Provider loggerProvider;
    public final javax.inject.Provider<com.squareup.leakcanary.RefWatcher> viewModelProvider;
    /**
     * Shared by every view this factory creates; it is passed as it is, not fetched from a
     * provider.
     */
    public final IntroToMoneyViewModel.IntroToMoneyViewModelFactory presenterFactory;
    public final dagger.internal.Provider themeProvider;
    public final javax.inject.Provider<ErrorToastHandler> serviceProvider;
    public final dagger.internal.Provider analyticsProvider;

    public IntroToMoneyPageFactory(
            dagger.internal.Provider loggerProvider,
            javax.inject.Provider<com.squareup.leakcanary.RefWatcher> viewModelProvider,
            IntroToMoneyViewModel.IntroToMoneyViewModelFactory presenterFactory,
            dagger.internal.Provider themeProvider,
            javax.inject.Provider<ErrorToastHandler> serviceProvider,
            dagger.internal.Provider analyticsProvider) {
        this.loggerProvider = loggerProvider;
        this.viewModelProvider = viewModelProvider;
        this.presenterFactory = presenterFactory;
        this.themeProvider = themeProvider;
        this.serviceProvider = serviceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // If loggerProvider does not yield a NavigationHost, or themeProvider an ArrayDispatcher,
        // the cast throws before the container is constructed.
        NavigationHost logger = (NavigationHost) loggerProvider.get();
        com.squareup.leakcanary.RefWatcher scheduler = viewModelProvider.get();
        ArrayDispatcher stringStore = (ArrayDispatcher) themeProvider.get();
        ErrorToastHandler service = serviceProvider.get();
        // The analytics value must be a CombinedAnalyticsTracker; the cast fails otherwise.
        CombinedAnalyticsTracker analytics = (CombinedAnalyticsTracker) analyticsProvider.get();
        IntroToMoneyViewModel.IntroToMoneyViewModelFactory dependencies = presenterFactory;
        return new com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyPageContainer(context, attrs, logger, scheduler, dependencies, stringStore, service, analytics);
    }
}
