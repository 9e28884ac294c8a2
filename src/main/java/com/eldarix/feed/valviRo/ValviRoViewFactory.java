/*
 * Supplies the ValviRoPage view when a layout is inflated. It gathers the page's collaborators
 * from injected providers and passes the controller factory through unresolved, so the page can
 * create its controller itself.
 */
package com.eldarix.feed.valviRo;

import analytics.CombinedAnalyticsTracker;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import app.bottomsheet.DialogCallbacks;
import app.featureflags2.ExperimentRegistry;
import app.inappbrowser.VirtualCardPresenterProvider;
import app.feed.merchant.SearchLabelProvider;
import app.telretix.TabsPathFactory;
import navigation3.NavigationHost;
import com.squareup.leakcanary.RefWatcher;
import search2.ApplicationSearchProvider;
import app.shopping.actions2.ShoppingScreenFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;

/**
 * Each inflation creates a new ValviRoPage. Every provider is read once per call and a new
 * TabsPathFactory is made each time.
 */
public final class ValviRoViewFactory implements ViewCreator {
    /**
     * This untyped dagger provider's result is cast to CombinedAnalyticsTracker.
     */
    public final dagger.internal.Provider analyticsProvider;
    public final javax.inject.Provider<ExperimentRegistry> cartProvider;
    /**
     * Its get() result is cast to ShoppingScreenFactory.
     */
    public final VirtualCardPresenterProvider itemProvider;
    public final javax.inject.Provider<DialogCallbacks> merchantProvider;
    public final SessionFactory headerProvider;

    public final javax.inject.Provider<NavigationHost> pageProvider;
    /**
     * Its get() result is cast to SearchLabelProvider.
     */
    public final ApplicationSearchProvider searchProvider;
    public final javax.inject.Provider<RefWatcher> viewModelProvider;
    public final ValviRoController.Factory presenterFactory;

    /**
     * The parameter order differs from both the field order and the page constructor order, so
     * wiring code must follow this signature.
     */
    public ValviRoViewFactory(SessionFactory headerProvider, ApplicationSearchProvider searchProvider, javax.inject.Provider<DialogCallbacks> merchantProvider, ValviRoController.Factory factory, VirtualCardPresenterProvider itemProvider, dagger.internal.Provider analyticsProvider, javax.inject.Provider<NavigationHost> pageProvider, javax.inject.Provider<ExperimentRegistry> cartProvider, javax.inject.Provider<RefWatcher> viewModelProvider) {
        this.headerProvider = headerProvider;
        this.searchProvider = searchProvider;
        this.merchantProvider = merchantProvider;
        this.presenterFactory = factory;
        this.itemProvider = itemProvider;
        this.analyticsProvider = analyticsProvider;
        this.pageProvider = pageProvider;
        this.cartProvider = cartProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Field names do not follow the types. headerProvider supplies the
        // ArrayDispatcher, analyticsProvider the CombinedAnalyticsTracker, pageProvider the
        // NavigationHost and cartProvider the ExperimentRegistry. Match constructor arguments by
        // type.
        ArrayDispatcher affirmThemeProvider = (ArrayDispatcher) this.headerProvider.get();
        // This cast and the others in this method throw ClassCastException at inflation if a
        // provider is bound to an unexpected type.
        SearchLabelProvider searchLabelProvider = (SearchLabelProvider) this.searchProvider.get();
        DialogCallbacks dialogCallbacks = this.merchantProvider.get();
        ShoppingScreenFactory shoppingScreenFactory = (ShoppingScreenFactory) this.itemProvider.get();
        CombinedAnalyticsTracker trackingGateway = (CombinedAnalyticsTracker) this.analyticsProvider.get();
        NavigationHost flowNavigation = this.pageProvider.get();
        TabsPathFactory homePathProvider = new TabsPathFactory();
        ExperimentRegistry experimentation = this.cartProvider.get();
        RefWatcher refWatcher = this.viewModelProvider.get();
        // The page constructor order is not the fetch order. flowNavigation comes before the
        // controller factory, and dialogCallbacks follows the tracker, so keep to the parameter
        // types when editing.
        return new ValviRoPage(context, attrs, affirmThemeProvider, searchLabelProvider, flowNavigation, this.presenterFactory, shoppingScreenFactory, trackingGateway, dialogCallbacks, homePathProvider, experimentation, refWatcher);
    }
}
