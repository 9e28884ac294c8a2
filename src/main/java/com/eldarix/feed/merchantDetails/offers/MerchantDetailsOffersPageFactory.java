/*
 * Builds a MerchantDetailsOffersPage whenever a view is inflated. createView reads ten injected
 * sources once each and creates a new TabsPathFactory. It passes all of them, with the presenter
 * factory, to the page constructor. Several provider field names do not match the type they
 * supply, so the local variable names in createView are the reliable guide to what each field
 * yields.
 */
package com.eldarix.feed.merchantDetails.offers;

import inflater.ViewCreator;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;
import app.featureflags2.ExperimentRegistry;
import coil.ImageLoader;
import app.inappbrowser.VirtualCardPresenterProvider;
import app.cards.state.ImageLoaderProvider;
import app.telretix.TabsPathFactory;
import app.performance.PerformanceTracker;
import benchmark.CoilBenchmarkSampler;
import app.zalnovia.ZalnoViaFactory;
import app.shopping.actions2.ShoppingScreenFactory;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class MerchantDetailsOffersPageFactory implements ViewCreator {
    /**
     * Yields the value that createView casts to ShoppingScreenFactory.
     */
    public final VirtualCardPresenterProvider stateProvider;
    public final MerchantDetailsOffersPresenter.MerchantDetailsOffersPresenterFactory presenterFactory;
    /**
     * Raw Dagger provider whose value createView casts to CombinedAnalyticsTracker.
     */
    public final dagger.internal.Provider dispatcherProvider;
    /**
     * Supplies the NavigationHost despite its name.
     */
    public final javax.inject.Provider<NavigationHost> presenterProvider;
    /**
     * Supplies the DialogCallbacks passed to the page.
     */
    public final javax.inject.Provider<DialogCallbacks> repositoryProvider;
    /**
     * Supplies the RefWatcher passed to the page.
     */
    public final javax.inject.Provider<RefWatcher> eventsProvider;
    /**
     * Supplies the ExperimentRegistry.
     */
    public final javax.inject.Provider<ExperimentRegistry> analyticsProvider;
    /**
     * Its result is cast to Coil's ImageLoader in createView.
     */
    public final ImageLoaderProvider trackerProvider;
    /**
     * Supplies the PerformanceTracker.
     */
    public final javax.inject.Provider<PerformanceTracker> infoProvider;
    /**
     * Its result is cast to CoilBenchmarkSampler in createView.
     */
    public final ZalnoViaFactory loggerProvider;

    public MerchantDetailsOffersPageFactory(
        VirtualCardPresenterProvider stateProvider,
        MerchantDetailsOffersPresenter.MerchantDetailsOffersPresenterFactory presenterFactory,
        dagger.internal.Provider dispatcherProvider,
        javax.inject.Provider presenterProvider,
        javax.inject.Provider repositoryProvider,
        javax.inject.Provider eventsProvider,
        javax.inject.Provider analyticsProvider,
        ImageLoaderProvider trackerProvider,
        javax.inject.Provider infoProvider,
        ZalnoViaFactory loggerProvider) {
        this.stateProvider = stateProvider;
        this.presenterFactory = presenterFactory;
        this.dispatcherProvider = dispatcherProvider;
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.eventsProvider = eventsProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerProvider;
        this.infoProvider = infoProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // Every provider is read once per view, in this order. The casts to ShoppingScreenFactory,
        // CombinedAnalyticsTracker, ImageLoader and CoilBenchmarkSampler throw ClassCastException if a
        // provider is bound to another type.
        ShoppingScreenFactory screenFactory = (ShoppingScreenFactory) stateProvider.get();
        CombinedAnalyticsTracker analyticsTracker =
            (CombinedAnalyticsTracker) dispatcherProvider.get();
        NavigationHost navigationHost = presenterProvider.get();
        DialogCallbacks dialogCallbacks = repositoryProvider.get();
        RefWatcher refWatcher = eventsProvider.get();
        // Not injected: each view gets its own new TabsPathFactory.
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        ExperimentRegistry experimentRegistry = analyticsProvider.get();
        ImageLoader imageLoader = (ImageLoader) trackerProvider.get();
        PerformanceTracker performanceTracker = infoProvider.get();
        CoilBenchmarkSampler coilBenchmarkSampler = (CoilBenchmarkSampler) loggerProvider.get();

        // The arguments follow the order in which the values were read above, with the presenter
        // factory inserted right after the screen factory. The constructor is positional, so new
        // dependencies must keep this alignment.
        return new MerchantDetailsOffersPage(
            context,
            attrs,
            screenFactory,
            presenterFactory,
            analyticsTracker,
            navigationHost,
            dialogCallbacks,
            refWatcher,
            tabsPathFactory,
            experimentRegistry,
            imageLoader,
            performanceTracker,
            coilBenchmarkSampler);
    }
}
