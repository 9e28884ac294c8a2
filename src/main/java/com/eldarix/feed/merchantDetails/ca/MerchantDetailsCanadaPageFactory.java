/*
 * Builds a MerchantDetailsCanadaPage when a view is inflated. createView pulls one value from each
 * of four providers and casts two of them. It then passes them, with the context, the attributes
 * and the held presenter factory, to the page constructor.
 */
package com.eldarix.feed.merchantDetails.ca;

import inflater.ViewCreator;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import navigation3.NavigationHost;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class MerchantDetailsCanadaPageFactory implements ViewCreator {
    public final SessionFactory coreProvider;
    public final MerchantDetailsCanadaPresenter.MerchantDetailsCanadaPresenterFactory presenterFactory;
    public final javax.inject.Provider<DialogCallbacks> stateProvider;
    /**
     * Raw Dagger provider whose result is typed only by the cast in createView.
     */
    public final dagger.internal.Provider dispatcherProvider;
    public final javax.inject.Provider<NavigationHost> configProvider;

    public MerchantDetailsCanadaPageFactory(
        SessionFactory coreProvider,
        MerchantDetailsCanadaPresenter.MerchantDetailsCanadaPresenterFactory presenterFactory,
        javax.inject.Provider stateProvider,
        dagger.internal.Provider dispatcherProvider,
        javax.inject.Provider configProvider
    ) {
        this.coreProvider = coreProvider;
        this.presenterFactory = presenterFactory;
        this.stateProvider = stateProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // coreProvider and dispatcherProvider are untyped here, so a binding of any other type
        // throws ClassCastException at these casts when the view is created.
        ArrayDispatcher themeProvider = (ArrayDispatcher) coreProvider.get();
        DialogCallbacks dialogCallbacks = stateProvider.get();
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) dispatcherProvider.get();
        NavigationHost navigationHost = configProvider.get();

        // The presenter factory is handed over as is; nothing in this class calls it.
        return new MerchantDetailsCanadaPage(context, attrs, themeProvider, presenterFactory, dialogCallbacks, analyticsTracker, navigationHost);
    }
}
