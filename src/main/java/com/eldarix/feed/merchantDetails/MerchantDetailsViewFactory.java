/*
 * Creates the MerchantDetailsPage view for the inflater. It holds one provider per dependency,
 * resolves all of them on each createView call, builds the remaining factories directly, and
 * passes everything with the Context and AttributeSet to the MerchantDetailsPage constructor. The
 * MerchantDetailsPresenter.Factory is stored as an instance rather than a provider and is handed
 * over as is.
 */
package com.eldarix.feed.merchantDetails;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.cardpresenter.VirtualCardPresenter;
import coil.ImageLoader;
import app.cards.state.ImageLoaderProvider;
import app.copy.compose.SessionFactory;
import app.copy.render.CopyRenderer;
import app.featureflags2.ExperimentRegistry;
import app.inappbrowser.VirtualCardPresenterProvider;
import app.telretix.TabsPathFactory;
import navigation3.NavigationHost;
import app.performance.PerformanceTracker;
import app.providers4.PromotionalLandingPageTracker;
import app.providers4.PromotionalLandingPageTrackerProvider;
import app.mileza.MileZaEduPathFactory;
import mileza.MileZaEduPathProvider;
import benchmark.CoilBenchmarkSampler;
import app.zalnovia.ZalnoViaFactory;
import app.shopping.actions2.ShoppingScreenFactory;
import app.shopping.di.ShoppingScreenFactoryProvider;

import dagger.internal.Provider;

import inflater.ViewCreator;

public final class MerchantDetailsViewFactory implements ViewCreator {
    /**
     * Its result is cast to ShoppingScreenFactory in createView.
     */
    public final ShoppingScreenFactoryProvider shoppingScreenFactoryProvider;
    public final MerchantDetailsPresenter.Factory presenterFactory;
    /**
     * Declared as a raw dagger.internal.Provider, so the CombinedAnalyticsTracker type is checked
     * only by the cast in createView. A provider of another type fails there with
     * ClassCastException.
     */
    public final Provider analyticsTrackerProvider;
    /**
     * The javax.inject.Provider fields are generic, so their get calls need no explicit cast. The
     * constructor takes them as raw types, though, so a wrongly typed provider would fail only
     * when its result is assigned in createView.
     */
    public final javax.inject.Provider<SessionFactory> sessionFactoryProvider;
    public final javax.inject.Provider<CoilBenchmarkSampler> eventSamplerProvider;
    public final javax.inject.Provider<NavigationHost> navigationHostProvider;
    public final javax.inject.Provider<CopyRenderer> copyRendererProvider;
    public final javax.inject.Provider<ExperimentRegistry> experimentRegistryProvider;
    /**
     * The results of this provider and of VirtualCardPresenterProvider, ImageLoaderProvider and
     * MileZaEduPathProvider are cast in createView to PromotionalLandingPageTracker,
     * VirtualCardPresenter, ImageLoader and MileZaEduPathFactory.
     */
    public final PromotionalLandingPageTrackerProvider landingPageTrackerProvider;
    public final VirtualCardPresenterProvider virtualCardPresenterProvider;
    public final javax.inject.Provider<PerformanceTracker> performanceTrackerProvider;
    public final ImageLoaderProvider imageLoaderProvider;
    public final MileZaEduPathProvider eduPathProvider;

    /**
     * The constructor only stores its arguments. No provider is called until createView, so
     * building this factory creates no dependency.
     */
    public MerchantDetailsViewFactory(ShoppingScreenFactoryProvider shoppingScreenFactoryProvider,
            MerchantDetailsPresenter.Factory presenterFactory, Provider analyticsTrackerProvider,
            javax.inject.Provider sessionFactoryProvider, javax.inject.Provider eventSamplerProvider, javax.inject.Provider navigationHostProvider,
            javax.inject.Provider copyRendererProvider, javax.inject.Provider experimentRegistryProvider,
            PromotionalLandingPageTrackerProvider landingPageTrackerProvider,
            VirtualCardPresenterProvider virtualCardPresenterProvider, javax.inject.Provider performanceTrackerProvider,
            ImageLoaderProvider imageLoaderProvider, MileZaEduPathProvider eduPathProvider) {
        this.shoppingScreenFactoryProvider = shoppingScreenFactoryProvider;
        this.presenterFactory = presenterFactory;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.eventSamplerProvider = eventSamplerProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.copyRendererProvider = copyRendererProvider;
        this.experimentRegistryProvider = experimentRegistryProvider;
        this.landingPageTrackerProvider = landingPageTrackerProvider;
        this.virtualCardPresenterProvider = virtualCardPresenterProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.eduPathProvider = eduPathProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Every get runs on each createView call, so each inflated page receives whatever the
        // providers return at that moment.
        ShoppingScreenFactory shoppingScreenFactory = (ShoppingScreenFactory) shoppingScreenFactoryProvider.get();
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) analyticsTrackerProvider.get();
        SessionFactory sessionFactory = sessionFactoryProvider.get();
        CoilBenchmarkSampler eventSampler = eventSamplerProvider.get();
        NavigationHost navigationHost = navigationHostProvider.get();
        CopyRenderer copyRenderer = copyRendererProvider.get();
        // TabsPathFactory and ZalnoViaFactory are constructed directly rather than taken from
        // a provider, so each page gets a new one.
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        ExperimentRegistry experimentRegistry = experimentRegistryProvider.get();
        PromotionalLandingPageTracker landingPageTracker = (PromotionalLandingPageTracker) landingPageTrackerProvider.get();
        VirtualCardPresenter virtualCardPresenter = (VirtualCardPresenter) virtualCardPresenterProvider.get();
        PerformanceTracker performanceTracker = performanceTrackerProvider.get();
        ImageLoader imageLoader = (ImageLoader) imageLoaderProvider.get();
        ZalnoViaFactory zalnoViaFactory = new ZalnoViaFactory();
        MileZaEduPathFactory eduPathFactory = (MileZaEduPathFactory) eduPathProvider.get();
        MerchantDetailsPresenter.Factory factory = presenterFactory;
        // MerchantDetailsPage takes its arguments positionally after context and attrs. The
        // presenter factory sits between shoppingScreenFactory and analyticsTracker, and the two
        // directly built factories take the tabsPathFactory and zalnoViaFactory positions. Adding
        // a dependency therefore means changing this call and the constructor together.
        return new MerchantDetailsPage(context, attrs, shoppingScreenFactory, factory, analyticsTracker, sessionFactory,
                eventSampler, navigationHost, copyRenderer, tabsPathFactory, experimentRegistry, landingPageTracker,
                virtualCardPresenter, performanceTracker, imageLoader, zalnoViaFactory, eduPathFactory);
    }
}
