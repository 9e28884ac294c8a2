package com.eldarix.pelvofen.implementation.fullscreentakeover;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.featureflags2.ExperimentRegistry;

import wallet.googlepay.GooglePayFactory;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import app.copy.compose.ArrayDispatcher;

import vcn.VcnApiHelper;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Creates the takeover page view. All seven providers are queried on each createView call, and the
 * presenter factory is passed through.
 */
public final class FullScreenTakeoverPageFactory implements ViewCreator {
    public final FullScreenTakeoverPresenter.PresenterFactory presenterFactory;
    public final javax.inject.Provider<NavigationHost> sessionProvider;
    public final javax.inject.Provider<DialogCallbacks> configProvider;
    public final dagger.internal.Provider accountProvider;
    public final ArrayDispatcher resourceProvider;
    public final javax.inject.Provider<RefWatcher> routerProvider;
    public final GooglePayFactory localeProvider;
    public final javax.inject.Provider<ExperimentRegistry> settingsProvider;

    public FullScreenTakeoverPageFactory(FullScreenTakeoverPresenter.PresenterFactory presenterFactory, javax.inject.Provider<NavigationHost> sessionProvider, javax.inject.Provider<DialogCallbacks> configProvider, dagger.internal.Provider dependencyProvider, ArrayDispatcher arrayDispatcher, javax.inject.Provider<RefWatcher> routerProvider, GooglePayFactory localeProvider, javax.inject.Provider<ExperimentRegistry> settingsProvider) {
        this.presenterFactory = presenterFactory;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.accountProvider = dependencyProvider;
        this.resourceProvider = arrayDispatcher;
        this.routerProvider = routerProvider;
        this.localeProvider = localeProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        NavigationHost navigationHost = this.sessionProvider.get();
        DialogCallbacks dialogCallbacks = this.configProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.accountProvider.get();
        // The dispatcher is held directly and passed on as is.
        ArrayDispatcher resourceProvider = this.resourceProvider;
        RefWatcher refWatcher = this.routerProvider.get();
        // Whatever the field name, localeProvider must yield a VcnApiHelper. Another type
        // throws ClassCastException.
        VcnApiHelper vcnPagePathFactory = (VcnApiHelper) this.localeProvider.get();
        ExperimentRegistry experimentRegistry = this.settingsProvider.get();
        // Argument order must match the FullScreenTakeoverPage constructor.
        return new FullScreenTakeoverPage(context, attributeSet, this.presenterFactory, navigationHost, dialogCallbacks, combinedAnalyticsTracker, resourceProvider, refWatcher, vcnPagePathFactory, experimentRegistry);
    }
}
