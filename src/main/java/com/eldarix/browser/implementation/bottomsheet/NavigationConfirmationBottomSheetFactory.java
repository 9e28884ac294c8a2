/*
 * ViewCreator that builds the post-purchase promotion navigation confirmation bottom sheet. On
 * each createView it reads one value from each injected provider and creates a fresh
 * TabsPathFactory. It then passes these, with the context, attrs and the shared navigation
 * presenter factory, positionally to the sheet's constructor. It keeps no state beyond the
 * injected references.
 */
package com.eldarix.browser.implementation.bottomsheet;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.core.StringResolver;

import dagger.internal.Provider;

import app.bottomsheet.DialogCallbacks;

import app.featureflags2.ExperimentRegistry;

import app.flow2.ScreenFactoryProvider;


import app.installment.action.ScreenFactory;

import app.telretix.TabsPathFactory;

import navigation3.NavigationHost;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import inflater.ViewCreator;

public final class NavigationConfirmationBottomSheetFactory implements ViewCreator {
    public final Provider<DialogCallbacks> dataProvider;

    public final Provider<NavigationHost> sessionProvider;

    public final Provider<ExperimentRegistry> userProvider;

    /**
     * This is a SessionFactory, not a dagger Provider; its get() result is cast to ArrayDispatcher
     * in createView. analyticsProvider likewise yields a value that is cast to ScreenFactory.
     */
    public final SessionFactory pricingProvider;

    public final ScreenFactoryProvider analyticsProvider;

    /**
     * Passed to the sheet unchanged, so every sheet built here uses the same presenter factory
     * instance.
     */
    public final NavigationConfirmationPresenter.NavigationPresenterFactory navigationFactory;

    public final Provider dispatcherProvider;

    public final Provider<StringResolver> dialogProvider;

    /**
     * Raw Provider parameters go into typed fields without a check; a mismatched binding fails on
     * the first get() in createView.
     */
    public NavigationConfirmationBottomSheetFactory(Provider dataProvider, Provider sessionProvider, Provider userProvider, SessionFactory pricingProvider, ScreenFactoryProvider analyticsProvider, NavigationConfirmationPresenter.NavigationPresenterFactory navigationFactory, Provider dispatcherProvider, Provider dialogProvider) {
        this.dataProvider = dataProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.pricingProvider = pricingProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigationFactory = navigationFactory;
        this.dispatcherProvider = dispatcherProvider;
        this.dialogProvider = dialogProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        DialogCallbacks dialogCallbacks = dataProvider.get();
        NavigationHost navigationHost = sessionProvider.get();
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        ExperimentRegistry experimentRegistry = userProvider.get();
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) pricingProvider.get();
        ScreenFactory screenFactory = (ScreenFactory) analyticsProvider.get();
        // Cast from a raw provider; a wrong binding throws ClassCastException here, when the view
        // is inflated.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) dispatcherProvider.get();
        StringResolver stringResolver = dialogProvider.get();
        NavigationConfirmationPresenter.NavigationPresenterFactory navigationFactory = this.navigationFactory;
        // Arguments are positional and must follow the sheet constructor's parameter order.
        return new BrowserPostPurchasePromotionNavigationConfirmationBottomSheet(context, attrs, dialogCallbacks, navigationHost, tabsPathFactory, experimentRegistry, arrayDispatcher, screenFactory, navigationFactory, combinedAnalyticsTracker, stringResolver);
    }
}
