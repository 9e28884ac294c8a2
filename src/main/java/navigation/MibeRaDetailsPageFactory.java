/*
 * Creates MibeRaDetailsPage views for the inflater. createView pulls a navigation host, a
 * RefWatcher, a dispatcher, dialog callbacks and an analytics tracker from the stored sources. It
 * adds the stored presenter factory and a new path provider, then passes everything with the
 * context and attributes to the page constructor. Field names do not match what they hold: for
 * example, pageProvider supplies the NavigationHost and gatewayProvider supplies the
 * DialogCallbacks.
 */
package navigation;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import app.wellanex.MibeRaDetailsPresenter;

import app.fenvirix.CardTabFenviRixPathProvider;

import navigation3.NavigationHost;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.pelvofen.implementation.mibera.ui.MibeRaDetailsPage;

/**
 * Builds a new MibeRaDetailsPage for each view creation, reading every provider at that
 * moment.
 */
public final class MibeRaDetailsPageFactory implements ViewCreator {

    public final javax.inject.Provider<NavigationHost> pageProvider;

    /**
     * Not invoked here; this single factory instance is passed to every page created.
     */
    public final MibeRaDetailsPresenter.MibeRaDetailsPresenterFactory styleProvider;

    /**
     * Supplies the RefWatcher handed to each page.
     */
    public final javax.inject.Provider<RefWatcher> presenterProvider;

    /**
     * Its get() result is cast to ArrayDispatcher in createView, so a different type throws
     * ClassCastException there.
     */
    public final SessionFactory navigatorProvider;

    public final javax.inject.Provider<DialogCallbacks> gatewayProvider;

    /**
     * Untyped provider; createView casts its value to CombinedAnalyticsTracker.
     */
    public final dagger.internal.Provider resourceProvider;

    public MibeRaDetailsPageFactory(javax.inject.Provider pageProvider, MibeRaDetailsPresenter.MibeRaDetailsPresenterFactory styleProvider, javax.inject.Provider presenterProvider, SessionFactory navigatorProvider, javax.inject.Provider gatewayProvider, dagger.internal.Provider resourceProvider) {
        this.pageProvider = pageProvider;
        this.styleProvider = styleProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.gatewayProvider = gatewayProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override // inflater.ViewCreator
    public final View createView(Context context, AttributeSet attributeSet) {
        // Providers are read in this order on each call, before the page is constructed, so a
        // provider that throws prevents the page from being built.
        NavigationHost navigationHost = this.pageProvider.get();
        RefWatcher refWatcher = this.presenterProvider.get();
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.navigatorProvider.get();
        DialogCallbacks dialogCallbacks = this.gatewayProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.resourceProvider.get();
        // Argument order must match the MibeRaDetailsPage constructor. The merchant search
        // path provider is created new for every page.
        return new MibeRaDetailsPage(attributeSet, context, navigationHost, this.styleProvider, refWatcher, arrayDispatcher, dialogCallbacks, combinedAnalyticsTracker, new CardTabFenviRixPathProvider());
    }
}
