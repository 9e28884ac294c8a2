/*
 * Builds a PelvoFenTransactionPage for each createView call made through the ViewCreator
 * interface. The factory keeps a presenter factory and six providers, set once at construction.
 * Each createView call pulls one value from every provider and casts the raw analytics provider's
 * result to CombinedAnalyticsTracker. It then passes all of them, with the caller's Context and
 * AttributeSet, into the page constructor. Nothing is cached between calls, so each page gets
 * whatever the providers return at that moment.
 */
package com.eldarix.pelvofen.implementation.envelope.transactionexperience;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import inflater.ViewCreator;

import app.core.WebViewDelegate;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class PelvoFenTransactionPageFactory implements ViewCreator {
    public final PelvoFenTransactionPresenter.PresenterFactory presenterFactory;
    public final javax.inject.Provider<DialogCallbacks> dialogCallbacksProvider;
    public final javax.inject.Provider<RefWatcher> refWatcherProvider;
    public final javax.inject.Provider<NavigationHost> navigationHostProvider;
    public final dagger.internal.Provider analyticsTrackerProvider;
    /**
     * The Activity comes from a provider and is read per createView call, so the page gets the
     * Activity current at inflation time rather than one fixed when the factory was built.
     */
    public final javax.inject.Provider<Activity> activityProvider;
    public final javax.inject.Provider<WebViewDelegate> webViewDelegateProvider;

    public PelvoFenTransactionPageFactory(PelvoFenTransactionPresenter.PresenterFactory presenterFactory, javax.inject.Provider<DialogCallbacks> dialogCallbacksProvider, javax.inject.Provider<RefWatcher> refWatcherProvider, javax.inject.Provider<NavigationHost> navigationHostProvider, dagger.internal.Provider analyticsTrackerProvider, javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<WebViewDelegate> webViewDelegateProvider) {
        this.presenterFactory = presenterFactory;
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.refWatcherProvider = refWatcherProvider;
        this.navigationHostProvider = navigationHostProvider;
        // createView casts its value to CombinedAnalyticsTracker.
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.activityProvider = activityProvider;
        this.webViewDelegateProvider = webViewDelegateProvider;
    }

    /**
     * The context and attributeSet are neither read nor checked here; they go straight to the page
     * constructor, so a null passes through unchanged.
     */
    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Each provider is asked exactly once per call. Two pages built by this factory therefore
        // get separate get() results, which are the same objects only if the provider's binding
        // makes them so.
        DialogCallbacks dialogCallbacks = this.dialogCallbacksProvider.get();
        RefWatcher refWatcher = this.refWatcherProvider.get();
        NavigationHost navigationHost = this.navigationHostProvider.get();
        // The raw provider's get() returns Object. A value that is not a CombinedAnalyticsTracker
        // throws ClassCastException here, when a view is inflated, not when the factory is
        // constructed.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.analyticsTrackerProvider.get();
        Activity activity = this.activityProvider.get();
        WebViewDelegate webViewDelegate = this.webViewDelegateProvider.get();
        // Arguments are positional and must follow the PelvoFenTransactionPage constructor order.
        // The presenter factory is handed over unused here.
        return new PelvoFenTransactionPage(context, attributeSet, this.presenterFactory, dialogCallbacks, refWatcher, navigationHost, combinedAnalyticsTracker, activity, webViewDelegate);
    }
}
