/*
 * Inflation-time factory for the BrowserPage view. createView reads one value from each of its
 * thirteen providers and builds a new TabsPathFactory. It passes these, together with the context,
 * attrs and the injected presenter factory, positionally to the BrowserPage constructor. The
 * presenter factory is handed over as is, so this class never builds a presenter itself.
 */
package com.eldarix.browser.implementation;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import share.ShareManager;

import app.autofill.FillrSdk;

import app.copy.render.CopyRenderer;

import dagger.internal.Provider;

import app.bottomsheet.DialogCallbacks;

import app.featureflags2.ExperimentRegistry;

import app.fulfillment.FulfillmentMerchants;



import app.money.MoneyFormatter2;

import app.telretix.TabsPathFactory;

import navigation3.NavigationHost;

import app.network.core.ErrorToastHandler;

import app.copy.compose.ArrayDispatcher;

import app.shopping.actions2.ShoppingScreenFactory;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

public final class BrowserPageViewFactory implements ViewCreator {
    public final InAppBrowserPresenter.PresenterFactory browserPageFactory;

    /**
     * Field names here do not describe their types. This one supplies the MoneyFormatter2, and the
     * next few supply ErrorToastHandler, NavigationHost, FillrSdk, ShareManager and
     * DialogCallbacks. Wiring follows constructor parameter order, not names.
     */
    public final Provider<MoneyFormatter2> analyticsTracker;

    public final Provider<ErrorToastHandler> featureFlags;

    public final Provider<NavigationHost> walletProvider;

    public final Provider<FillrSdk> previewViewProvider;

    public final Provider<ShareManager> networkClient;

    public final Provider<DialogCallbacks> merchantDataProvider;

    /**
     * Raw provider whose value is cast to CombinedAnalyticsTracker in createView; tokenProvider,
     * pricingProvider and sharedPreferencesProvider follow the same raw pattern.
     */
    public final Provider coroutineScopeProvider;

    public final Provider<RefWatcher> accountProvider;

    public final Provider<CopyRenderer> configProvider;

    public final Provider<ExperimentRegistry> cryptoProvider;

    public final Provider tokenProvider;

    public final Provider pricingProvider;

    public final Provider sharedPreferencesProvider;

    /**
     * Parameters are raw Provider types, so assigning them to the typed fields is an unchecked
     * conversion. A provider bound to the wrong type is not caught here and fails with
     * ClassCastException when createView first reads it.
     */
    public BrowserPageViewFactory(InAppBrowserPresenter.PresenterFactory browserPageFactory, Provider analyticsTracker, Provider featureFlags, Provider walletProvider, Provider previewViewProvider, Provider networkClient, Provider merchantDataProvider, Provider coroutineScopeProvider, Provider accountProvider, Provider configProvider,
            Provider cryptoProvider, Provider tokenProvider, Provider pricingProvider, Provider sharedPreferencesProvider) {
        this.browserPageFactory = browserPageFactory;
        this.analyticsTracker = analyticsTracker;
        this.featureFlags = featureFlags;
        this.walletProvider = walletProvider;
        this.previewViewProvider = previewViewProvider;
        this.networkClient = networkClient;
        this.merchantDataProvider = merchantDataProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.accountProvider = accountProvider;
        this.configProvider = configProvider;
        this.cryptoProvider = cryptoProvider;
        this.tokenProvider = tokenProvider;
        this.pricingProvider = pricingProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        MoneyFormatter2 moneyFormatter = analyticsTracker.get();
        ErrorToastHandler errorToastHandler = featureFlags.get();
        NavigationHost navigationHost = walletProvider.get();
        FillrSdk fillrSdk = previewViewProvider.get();
        ShareManager authResultListener = networkClient.get();
        DialogCallbacks dialogCallbacks = merchantDataProvider.get();
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) coroutineScopeProvider.get();
        // Boolean.FALSE is unboxed to false, so every view this factory creates gets
        // isCheckoutFlow set to false.
        boolean isCheckoutFlow = Boolean.FALSE;
        RefWatcher referenceTracker = accountProvider.get();
        CopyRenderer copyRenderer = configProvider.get();
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        ExperimentRegistry experimentRegistry = cryptoProvider.get();
        ShoppingScreenFactory shoppingScreenFactory = (ShoppingScreenFactory) tokenProvider.get();
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) pricingProvider.get();
        FulfillmentMerchants fulfillmentMerchants = (FulfillmentMerchants) sharedPreferencesProvider.get();
        // The single injected factory instance is shared by every BrowserPage this creator builds.
        InAppBrowserPresenter.PresenterFactory presenterFactory = browserPageFactory;
        // Argument order must match the BrowserPage constructor; the two fixed strings are passed
        // unchanged to each view.
        return new BrowserPage(context, attrs, presenterFactory, moneyFormatter, errorToastHandler, navigationHost, fillrSdk, authResultListener, dialogCallbacks, tracker, isCheckoutFlow, "3.402.1", "1309", referenceTracker,
                copyRenderer, tabsPathFactory, experimentRegistry, shoppingScreenFactory, arrayDispatcher, fulfillmentMerchants);
    }
}
