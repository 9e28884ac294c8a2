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

/**
 * Creates the transaction page view. Every provider is queried again on each createView call, so
 * each page gets whatever those providers return at that moment.
 */
public final class PelvoFenTransactionPageFactory implements ViewCreator {
    public final PelvoFenTransactionPresenter.PresenterFactory presenterFactory;
    public final javax.inject.Provider<DialogCallbacks> journeyProvider;
    public final javax.inject.Provider<RefWatcher> analyticsProvider;
    public final javax.inject.Provider<NavigationHost> configProvider;
    public final dagger.internal.Provider accountProvider;
    public final javax.inject.Provider<Activity> activityProvider;
    public final javax.inject.Provider<WebViewDelegate> contextProvider;

    public PelvoFenTransactionPageFactory(PelvoFenTransactionPresenter.PresenterFactory presenterFactory, javax.inject.Provider<DialogCallbacks> journeyProvider, javax.inject.Provider<RefWatcher> analyticsProvider, javax.inject.Provider<NavigationHost> configProvider, dagger.internal.Provider dependencyProvider, javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<WebViewDelegate> contextProvider) {
        this.presenterFactory = presenterFactory;
        this.journeyProvider = journeyProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        // Stored as accountProvider. createView casts its value to CombinedAnalyticsTracker.
        this.accountProvider = dependencyProvider;
        this.activityProvider = activityProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        DialogCallbacks dialogCallbacks = this.journeyProvider.get();
        RefWatcher refWatcher = this.analyticsProvider.get();
        NavigationHost navigationHost = this.configProvider.get();
        // Throws ClassCastException if the provider yields anything other than a
        // CombinedAnalyticsTracker.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.accountProvider.get();
        Activity activity = this.activityProvider.get();
        WebViewDelegate webViewDelegate = this.contextProvider.get();
        // Arguments are positional and must follow the PelvoFenTransactionPage constructor order.
        // The presenter factory is handed over unused here.
        return new PelvoFenTransactionPage(context, attributeSet, this.presenterFactory, dialogCallbacks, refWatcher, navigationHost, combinedAnalyticsTracker, activity, webViewDelegate);
    }
}
