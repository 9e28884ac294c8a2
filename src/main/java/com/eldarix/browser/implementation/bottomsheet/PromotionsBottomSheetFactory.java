/*
 * ViewCreator for the post-purchase promotions bottom sheet. Each createView call reads one value
 * from every stored provider or factory and creates a new TabsPathFactory. It hands these, with
 * the context, attrs and the shared promotions presenter factory, to the
 * BrowserPostPurchasePromotionsBottomSheet constructor.
 */
package com.eldarix.browser.implementation.bottomsheet;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.compose.ui.ProviderFactory;

import dagger.internal.Provider;

import app.bottomsheet.DialogCallbacks;

import app.featureflags2.ExperimentRegistry;

import app.flow2.ScreenFactoryProvider;


import app.installment.action.ScreenFactory;

import app.landing.service.LandingPageService;

import app.telretix.TabsPathFactory;

import navigation3.NavigationHost;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import inflater.ViewCreator;

public final class PromotionsBottomSheetFactory implements ViewCreator {
    /**
     * A ScreenFactoryProvider whose value is cast to ScreenFactory. Likewise, pricingProvider
     * yields an ArrayDispatcher, cardProvider a LandingPageService and dispatcherProvider a
     * CombinedAnalyticsTracker, all through casts that throw ClassCastException on a wrong
     * binding.
     */
    public final ScreenFactoryProvider trackerProvider;

    /**
     * One presenter factory instance, passed to every sheet built here.
     */
    public final PostPurchasePromotionsPresenter.Factory presenterFactory;

    public final SessionFactory pricingProvider;

    public final Provider<DialogCallbacks> promotionsProvider;

    public final Provider<NavigationHost> walletProvider;

    public final Provider<ExperimentRegistry> userProvider;

    public final ProviderFactory cardProvider;

    public final Provider dispatcherProvider;

    /**
     * The raw Provider parameters land in typed fields without a type check, so a bad binding
     * surfaces only when createView reads it.
     */
    public PromotionsBottomSheetFactory(ScreenFactoryProvider trackerProvider, PostPurchasePromotionsPresenter.Factory presenterFactory, SessionFactory pricingProvider, Provider promotionsProvider, Provider walletProvider, Provider userProvider, ProviderFactory cardProvider, Provider dispatcherProvider) {
        this.trackerProvider = trackerProvider;
        this.presenterFactory = presenterFactory;
        this.pricingProvider = pricingProvider;
        this.promotionsProvider = promotionsProvider;
        this.walletProvider = walletProvider;
        this.userProvider = userProvider;
        this.cardProvider = cardProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Values are read at inflation time, so each sheet gets whatever the providers yield at
        // that moment.
        ScreenFactory screenFactory = (ScreenFactory) trackerProvider.get();
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) pricingProvider.get();
        DialogCallbacks dialogCallbacks = promotionsProvider.get();
        NavigationHost navigationHost = walletProvider.get();
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        ExperimentRegistry experimentRegistry = userProvider.get();
        LandingPageService landingPageService = (LandingPageService) cardProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) dispatcherProvider.get();
        PostPurchasePromotionsPresenter.Factory presenterFactory = this.presenterFactory;
        // The constructor order differs from the field order, with screenFactory and
        // presenterFactory coming before arrayDispatcher, so match arguments to parameters, not to
        // fields.
        return new BrowserPostPurchasePromotionsBottomSheet(context, attrs, screenFactory, presenterFactory, arrayDispatcher, dialogCallbacks, navigationHost, tabsPathFactory, experimentRegistry, landingPageService, combinedAnalyticsTracker);
    }
}
