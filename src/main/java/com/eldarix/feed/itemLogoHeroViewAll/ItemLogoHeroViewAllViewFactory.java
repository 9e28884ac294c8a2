/*
 * Creates an ItemLogoHeroViewAllPage when a view is built from a Context and AttributeSet. The
 * presenter factory is passed to the page unresolved, each provider is read once per createView
 * call, and every page gets a new TabsPathFactory.
 */
package com.eldarix.feed.itemLogoHeroViewAll;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import app.featureflags2.ExperimentRegistry;
import coil.ImageLoader;
import app.cards.state.ImageLoaderProvider;
import app.inappbrowser.VirtualCardPresenterProvider;
import app.telretix.TabsPathFactory;
import navigation3.NavigationHost;
import com.squareup.leakcanary.RefWatcher;
import app.shopping.actions2.ShoppingScreenFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;

public final class ItemLogoHeroViewAllViewFactory implements ViewCreator {
    public final javax.inject.Provider<ExperimentRegistry> itemProvider;
    /**
     * Its get() result is cast to ShoppingScreenFactory.
     */
    public final VirtualCardPresenterProvider pageProvider;
    public final javax.inject.Provider<RefWatcher> viewModelProvider;
    public final ItemLogoHeroViewAllPresenter.Factory presenterFactory;
    public final ImageLoaderProvider imageLoaderProvider;
    /**
     * Despite its name, this untyped provider's result is cast to CombinedAnalyticsTracker.
     */
    public final dagger.internal.Provider cartProvider;
    public final javax.inject.Provider<NavigationHost> merchantDetailsProvider;
    /**
     * Despite its name, this yields DialogCallbacks, which createView casts to DialogManager.
     */
    public final javax.inject.Provider<DialogCallbacks> analyticsProvider;

    public ItemLogoHeroViewAllViewFactory(VirtualCardPresenterProvider pageProvider, ImageLoaderProvider imageLoaderProvider, ItemLogoHeroViewAllPresenter.Factory factory, javax.inject.Provider<RefWatcher> viewModelProvider, dagger.internal.Provider cartProvider, javax.inject.Provider<DialogCallbacks> analyticsProvider, javax.inject.Provider<NavigationHost> merchantDetailsProvider, javax.inject.Provider<ExperimentRegistry> itemProvider) {
        this.pageProvider = pageProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.presenterFactory = factory;
        this.viewModelProvider = viewModelProvider;
        this.cartProvider = cartProvider;
        this.analyticsProvider = analyticsProvider;
        this.merchantDetailsProvider = merchantDetailsProvider;
        this.itemProvider = itemProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Reading the static field makes sure ItemLogoHeroViewAllPage is initialized first.
        Object delegatedProperties = ItemLogoHeroViewAllPage.Companion;
        // Match the arguments by type, not by field name. merchantDetailsProvider gives the
        // NavigationHost and itemProvider gives the ExperimentRegistry. The DialogManager cast
        // fails at inflation if the bound DialogCallbacks does not also implement DialogManager.
        return new ItemLogoHeroViewAllPage(context, attrs, (ShoppingScreenFactory) this.pageProvider.get(), (ImageLoader) this.imageLoaderProvider.get(), this.presenterFactory, this.viewModelProvider.get(), new TabsPathFactory(), (CombinedAnalyticsTracker) this.cartProvider.get(), this.merchantDetailsProvider.get(), (dialogs.DialogManager) this.analyticsProvider.get(), this.itemProvider.get());
    }
}
