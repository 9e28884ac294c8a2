/*
 * Creates the Ixsafen page whenever the view layer calls createView. It pulls one value from each
 * stored provider and hands them, together with the coordinator factory, to the ShowIxsafenPage
 * constructor. Apart from its final fields the factory keeps no state, so every call resolves its
 * providers again. Whether that yields shared or new objects depends on how each provider is
 * scoped.
 */
package com.eldarix.ixsafen.implementation;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;
import app.featureflags2.ExperimentRegistry;
import app.input2.LocaleProvider;
import app.quavitia.IxsafenLauncher;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import dagger.internal.Provider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;


/**
 * Builds a ShowIxsafenPage on each createView call. Field names do not match contents:
 * analyticsProvider yields the ExperimentRegistry, navigatorProvider the RefWatcher and
 * imageLoaderProvider a LocaleProvider.
 */
public final class ShowIxsafenViewFactory implements ViewCreator {
    public final Provider<NavigationHost> presenterProvider;
    public final Provider<ExperimentRegistry> analyticsProvider;
    public final Provider<DialogCallbacks> configProvider;
    public final IxsafenCoordinator.IxsafenCoordinatorFactory navigatorFactory;
    public final Provider<IxsafenLauncher> verifierProvider;
    public final Provider stringsProvider;
    public final Provider<RefWatcher> navigatorProvider;
    public final Provider imageLoaderProvider;

    /**
     * The coordinator factory arrives as verifier and is stored in navigatorFactory. Raw Provider
     * arguments are stored unchecked.
     */
    public ShowIxsafenViewFactory(Provider presenterProvider, Provider analyticsProvider, Provider configProvider, IxsafenCoordinator.IxsafenCoordinatorFactory verifier, Provider verifierProvider, Provider stringsProvider, Provider navigatorProvider, Provider imageLoaderProvider) {
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.navigatorFactory = verifier;
        this.verifierProvider = verifierProvider;
        this.stringsProvider = stringsProvider;
        this.navigatorProvider = navigatorProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override // inflater.ViewCreator
    public final View createView(Context context, AttributeSet attributeSet) {
        // Providers are read in this order before the page is built, so an exception from any
        // get() ends the call before a page exists.
        NavigationHost navigationHost = this.presenterProvider.get();
        ExperimentRegistry analytics = this.analyticsProvider.get();
        DialogCallbacks dialogCallbacks = this.configProvider.get();
        IxsafenLauncher verifier = this.verifierProvider.get();
        // The raw stringsProvider result is cast to CombinedAnalyticsTracker, so a binding of
        // another type throws ClassCastException here, at view creation.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.stringsProvider.get();
        RefWatcher refWatcher = this.navigatorProvider.get();
        // The coordinator factory is passed as the factory object, so no IxsafenCoordinator is
        // built here. The argument order must match the page constructor: the ExperimentRegistry
        // goes between NavigationHost and DialogCallbacks, and the LocaleProvider cast happens
        // last, inline.
        return new ShowIxsafenPage(context, attributeSet, navigationHost, analytics, dialogCallbacks, this.navigatorFactory, verifier, combinedAnalyticsTracker, refWatcher, (LocaleProvider) this.imageLoaderProvider.get());
    }
}
