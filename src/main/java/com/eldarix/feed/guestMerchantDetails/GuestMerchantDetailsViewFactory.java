/*
 * Creates a GuestMerchantDetailsPage when a view is built from a Context and AttributeSet. The
 * presenter and router factories are passed to the page unresolved, so the page builds them
 * itself. Every other dependency is read from its provider on each createView call, so each page
 * gets whatever instance the provider returns at that moment.
 */
package com.eldarix.feed.guestMerchantDetails;

import analytics.CombinedAnalyticsTracker;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import app.copy.render.CopyRenderer;
import app.bottomsheet.DialogCallbacks;
import coil.ImageLoader;
import app.cards.state.ImageLoaderProvider;
import navigation3.NavigationHost;
import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;

public final class GuestMerchantDetailsViewFactory implements ViewCreator {
    public final GuestMerchantDetailsPresenter.Factory presenterFactory;
    public final javax.inject.Provider<CopyRenderer> featureFlagsProvider;
    /**
     * Its get() result is cast to ImageLoader in createView.
     */
    public final ImageLoaderProvider imageLoaderProvider;
    /**
     * This untyped dagger provider's result is cast to CombinedAnalyticsTracker in createView.
     */
    public final dagger.internal.Provider analyticsProvider;
    public final javax.inject.Provider<DialogCallbacks> merchantDetailsProvider;
    public final javax.inject.Provider<NavigationHost> cartProvider;
    public final javax.inject.Provider<RefWatcher> pageViewModelProvider;
    /**
     * This SessionFactory's result is cast to ArrayDispatcher in createView.
     */
    public final SessionFactory dependencyProvider;
    public final GuestMerchantDetailsRouter.GuestMerchantDetailsRouterFactory stateFactory;

    public GuestMerchantDetailsViewFactory(GuestMerchantDetailsPresenter.Factory factory, GuestMerchantDetailsRouter.GuestMerchantDetailsRouterFactory guestMerchantDetailsRouterFactory, javax.inject.Provider<RefWatcher> pageViewModelProvider, javax.inject.Provider<DialogCallbacks> merchantDetailsProvider, javax.inject.Provider<NavigationHost> cartProvider, dagger.internal.Provider analyticsProvider, ImageLoaderProvider imageLoaderProvider, SessionFactory dependencyProvider, javax.inject.Provider<CopyRenderer> featureFlagsProvider) {
        this.presenterFactory = factory;
        this.stateFactory = guestMerchantDetailsRouterFactory;
        this.pageViewModelProvider = pageViewModelProvider;
        this.merchantDetailsProvider = merchantDetailsProvider;
        this.cartProvider = cartProvider;
        this.analyticsProvider = analyticsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.dependencyProvider = dependencyProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Field names do not describe what the fields yield. pageViewModelProvider gives the
        // RefWatcher, merchantDetailsProvider the DialogCallbacks, cartProvider the NavigationHost
        // and featureFlagsProvider the CopyRenderer. Match arguments to the page constructor by
        // type. Any of the three casts fails with ClassCastException at inflation if its binding
        // differs.
        return new GuestMerchantDetailsPage(context, attrs, this.presenterFactory, this.stateFactory, this.pageViewModelProvider.get(), this.merchantDetailsProvider.get(), this.cartProvider.get(), (CombinedAnalyticsTracker) this.analyticsProvider.get(), (ImageLoader) this.imageLoaderProvider.get(), (ArrayDispatcher) this.dependencyProvider.get(), this.featureFlagsProvider.get());
    }
}
