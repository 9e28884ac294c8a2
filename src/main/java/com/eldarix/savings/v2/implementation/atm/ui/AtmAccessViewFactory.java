/*
 * Creates the AtmAccessPageContainer view for the view inflater. The constructor keeps a presenter
 * factory and five providers. createView resolves each provider on every call and hands the
 * results, plus the context, attributes and factory, to the container, which builds its own
 * presenter from that factory.
 */
package com.eldarix.savings.v2.implementation.atm.ui;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

import app.copy.compose.ArrayDispatcher;
import app.bottomsheet.DialogCallbacks;

import analytics.CombinedAnalyticsTracker;

import navigation3.NavigationHost;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AtmAccessViewFactory implements ViewCreator {
    public final dagger.internal.Provider pageFactory;
    public final dagger.internal.Provider presenterProvider;
    public final javax.inject.Provider<RefWatcher> sessionProvider;
    public final AtmLocatorPresenter.AtmLocatorPresenterFactory presenterFactory;
    public final dagger.internal.Provider storageProvider;
    public final dagger.internal.Provider apiProvider;

    /**
     * Fields are named apart from the values they hold: pageFactory supplies the ArrayDispatcher,
     * presenterProvider the NavigationHost, storageProvider the DialogCallbacks and apiProvider
     * the analytics tracker.
     */
    public AtmAccessViewFactory(dagger.internal.Provider arrayDispatcherFactoryRef, dagger.internal.Provider navigatorRef, javax.inject.Provider refWatcherRef, AtmLocatorPresenter.AtmLocatorPresenterFactory factory, dagger.internal.Provider callbacksProviderRef, dagger.internal.Provider analyticsProviderRef) {
        this.pageFactory = arrayDispatcherFactoryRef;
        this.presenterProvider = navigatorRef;
        this.sessionProvider = refWatcherRef;
        this.presenterFactory = factory;
        this.storageProvider = callbacksProviderRef;
        this.apiProvider = analyticsProviderRef;
    }

    @Override // inflater.ViewCreator
    public final View createView(Context context, AttributeSet attrs) {
        // Raw dagger providers return Object, hence the casts; a provider of another type makes
        // createView throw ClassCastException.
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher) this.pageFactory.get();
        NavigationHost navigationHost = (NavigationHost) this.presenterProvider.get();
        RefWatcher refWatcher = this.sessionProvider.get();
        DialogCallbacks dialogCallbacks = (DialogCallbacks) this.storageProvider.get();
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) this.apiProvider.get();
        AtmLocatorPresenter.AtmLocatorPresenterFactory factory = this.presenterFactory;
        return new AtmAccessPageContainer(context, attrs, arrayDispatcher, navigationHost, refWatcher, factory, dialogCallbacks, analyticsTracker);
    }
}
