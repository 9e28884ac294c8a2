/*
 * View factory for the notification center page. Each createView call resolves the RefWatcher,
 * navigation host, dialog manager, analytics tracker and theme from their providers and builds a
 * NotificationCenterPage with them and the presenter factory, which is passed through unresolved
 * so one instance serves every page.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dialogs.DialogManager;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import dagger.internal.Provider;
import navigation3.NavigationHost;
import inflater.ViewCreator;

public final class NotificationCenterPageFactory implements ViewCreator {
    /**
     * Supplies the RefWatcher for each page.
     */
    public final Provider<com.squareup.leakcanary.RefWatcher> navigatorProvider;
    /**
     * Supplies the NavigationHost for each page.
     */
    public final Provider<NavigationHost> presenterProvider;
    public final NotificationCenterPresenter.Factory presenterFactory;
    /**
     * Supplies the DialogManager for each page.
     */
    public final Provider<DialogManager> viewModelProvider;
    /**
     * Raw Provider; its value is cast to CombinedAnalyticsTracker in createView and throws
     * ClassCastException if it is another type.
     */
    public final Provider resourceProvider;
    /**
     * Its get() result is cast to ArrayDispatcher.
     */
    public final SessionFactory themeProvider;

    public NotificationCenterPageFactory(
            Provider<com.squareup.leakcanary.RefWatcher> navigatorProvider,
            Provider<NavigationHost> presenterProvider,
            NotificationCenterPresenter.Factory presenterFactory,
            Provider<DialogManager> viewModelProvider,
            Provider resourceProvider,
            SessionFactory themeProvider
    ) {
        this.navigatorProvider = navigatorProvider;
        this.presenterProvider = presenterProvider;
        this.presenterFactory = presenterFactory;
        this.viewModelProvider = viewModelProvider;
        this.resourceProvider = resourceProvider;
        this.themeProvider = themeProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Providers are read on every call, in the order listed, before the page is constructed.
        com.squareup.leakcanary.RefWatcher refWatcher = this.navigatorProvider.get();
        NavigationHost flowNavigation = this.presenterProvider.get();
        DialogManager dialogManager = this.viewModelProvider.get();
        CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) this.resourceProvider.get();
        ArrayDispatcher theme = (ArrayDispatcher) this.themeProvider.get();
        NotificationCenterPresenter.Factory presenterFactory = this.presenterFactory;

        // Order must match the page constructor: RefWatcher, NavigationHost, presenter factory,
        // DialogManager, tracker, theme.
        return new NotificationCenterPage(
                context,
                attrs,
                refWatcher,
                flowNavigation,
                presenterFactory,
                dialogManager,
                trackingGateway,
                theme
        );
    }
}
