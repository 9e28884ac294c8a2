package com.eldarix.ixsafen.implementation;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;
import app.featureflags2.ExperimentRegistry;
import app.input2.LocaleProvider;
import app.quavitia.IxsafenLauncher;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import app.savings5.DependencyProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;

import inject.Provider2;

/**
 * Builds a ShowIxsafenPage on each createView call. Field names do not match contents:
 * analyticsProvider yields the ExperimentRegistry, navigatorProvider the RefWatcher and
 * imageLoaderProvider a LocaleProvider.
 */
public final class ShowIxsafenViewFactory implements ViewCreator {
    public final Provider2<NavigationHost> presenterProvider;
    public final Provider2<ExperimentRegistry> analyticsProvider;
    public final Provider2<DialogCallbacks> configProvider;
    public final IxsafenCoordinator.IxsafenCoordinatorFactory navigatorFactory;
    public final Provider2<IxsafenLauncher> verifierProvider;
    public final DependencyProvider stringsProvider;
    public final Provider2<RefWatcher> navigatorProvider;
    public final DependencyProvider imageLoaderProvider;

    /**
     * The coordinator factory arrives as verifier and is stored in navigatorFactory. Raw Provider2
     * arguments are stored unchecked.
     */
    public ShowIxsafenViewFactory(Provider2 presenterProvider, Provider2 analyticsProvider, Provider2 configProvider, IxsafenCoordinator.IxsafenCoordinatorFactory verifier, Provider2 verifierProvider, DependencyProvider stringsProvider, Provider2 navigatorProvider, DependencyProvider imageLoaderProvider) {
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
        NavigationHost navigationHost = this.presenterProvider.get();
        ExperimentRegistry analytics = this.analyticsProvider.get();
        DialogCallbacks dialogCallbacks = this.configProvider.get();
        IxsafenLauncher verifier = this.verifierProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.stringsProvider.get();
        RefWatcher refWatcher = this.navigatorProvider.get();
        // imageLoaderProvider is resolved last and cast to LocaleProvider. A different binding
        // throws ClassCastException when the page is inflated.
        return new ShowIxsafenPage(context, attributeSet, navigationHost, analytics, dialogCallbacks, this.navigatorFactory, verifier, combinedAnalyticsTracker, refWatcher, (LocaleProvider) this.imageLoaderProvider.get());
    }
}
